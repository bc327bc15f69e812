package com.mojang.brigadier.context;

/** Stand-in for Brigadier's command context; the mod's command reads nothing from it. */
public final class CommandContext<S> {
}
