package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

/** Stand-in for Fabric API's client command helpers. */
public final class ClientCommandManager {
    public static LiteralArgumentBuilder<Object> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }
}
