package com.zenlara.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ZenlaRaConfigTest {
    private static final Path FILE = Path.of("target/test-run/config/auction_sniper.json");

    @BeforeAll
    static void start() throws Exception {
        TestGame.join();
    }

    @Test
    void savedValuesLoadBack() {
        ZenlaRaConfig config = new ZenlaRaConfig();
        config.targetItem = "golden_axe";
        config.maximumPrice = 42;
        config.dontShowQuickBuyPrompt = true;
        config.save();

        ZenlaRaConfig loaded = ZenlaRaConfig.load();
        assertEquals("golden_axe", loaded.targetItem);
        assertEquals(42, loaded.maximumPrice);
        assertTrue(loaded.dontShowQuickBuyPrompt);
    }

    @Test
    void missingOrUnreadableFileGivesDefaults() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.deleteIfExists(FILE);
        assertEquals("diamond_sword", ZenlaRaConfig.load().targetItem);

        Files.writeString(FILE, "{not json");
        ZenlaRaConfig loaded = ZenlaRaConfig.load();
        assertEquals("diamond_sword", loaded.targetItem);
        assertEquals(1_000_000, loaded.maximumPrice);
        assertFalse(loaded.dontShowQuickBuyPrompt);
    }
}
