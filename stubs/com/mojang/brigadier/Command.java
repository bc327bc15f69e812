package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

/** Stand-in for Brigadier's command: what a literal runs. */
public interface Command<S> {
    /**
     * Unlike Brigadier's, declares no CommandSyntaxException.
     */
    int run(CommandContext<S> context);
}
