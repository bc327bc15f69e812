package com.zenlara.client;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import server.AuctionServer;

/** The stand-in game with the mod loaded, started once for all tests in target/test-run. */
final class TestGame {
    static final int TOGGLE_KEY = 57;
    static class_310 client;
    static AuctionServer server;

    /** Joins a new server with no screen open, starting the game on first use. */
    static void join() throws Exception {
        if (client == null) {
            Files.deleteIfExists(Path.of("target/test-run/config/auction_sniper.json"));
            client = class_310.start(Path.of("target/test-run"));
        }
        server = new AuctionServer();
        client.join(server);
        client.method_1507(null);
    }

    static void tick(int times) {
        for (int i = 0; i < times; i++) {
            client.tick();
        }
    }

    static void pressKey(int keyCode) {
        client.pressKey(keyCode);
        client.tick();
    }

    static class_4185 button(String label) {
        return client.field_1755.children().stream()
                .filter(widget -> widget instanceof class_4185 button && button.getMessage().getString().startsWith(label))
                .map(class_4185.class::cast).findFirst().orElseThrow();
    }

    static class_342 textField(int index) {
        return client.field_1755.children().stream()
                .filter(class_342.class::isInstance).map(class_342.class::cast).toList().get(index);
    }

    static List<String> sales() {
        return server.log.stream().filter(line -> line.startsWith("sold")).toList();
    }
}
