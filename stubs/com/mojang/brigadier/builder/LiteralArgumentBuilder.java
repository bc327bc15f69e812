package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

/** Stand-in for Brigadier's literal builder: a command name and what it runs. */
public final class LiteralArgumentBuilder<S> {
    private final String literal;
    private Command<S> command;

    public LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public String getLiteral() {
        return literal;
    }

    public Command<S> getCommand() {
        return command;
    }
}
