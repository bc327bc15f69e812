package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Brigadier's dispatcher: literal commands without arguments. */
public final class CommandDispatcher<S> {
    private final Map<String, Command<S>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        commands.put(command.getLiteral(), command.getCommand());
    }

    /** Runs the command of this name; false when none is registered. */
    public boolean execute(String input, S source) {
        // Unknown input gives false; Brigadier throws instead.
        Command<S> command = commands.get(input);
        if (command == null) {
            return false;
        }
        command.run(new CommandContext<>());
        return true;
    }
}
