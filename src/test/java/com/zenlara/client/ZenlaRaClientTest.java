/*
 * Drives the mod through the stub client and a local AuctionServer, checking its screens, the
 * config file, options.txt, and the commands and sales recorded in server.log. The client starts
 * once and is shared through static fields. Before each test, joinNewServer gives a fresh server,
 * connection and player, closes any screen and resets the settings.
 */
package com.zenlara.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2653;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import server.AuctionServer;

/** The mod as the loader joins it, in the stand-in game started once in target/test-run. */
class ZenlaRaClientTest {
    private static final Path DIR = Path.of("target/test-run");
    private static final Path CONFIG_FILE = DIR.resolve("config/auction_sniper.json");
    private static final int TOGGLE_KEY = 57;
    private static class_310 client;
    private static AuctionServer server;
    private ZenlaRaConfig config;

    @BeforeEach
    void joinNewServer() throws Exception {
        if (client == null) {
            Files.deleteIfExists(CONFIG_FILE);
            // Started only once, because start runs the loader again, which would call the mod's
            // client entrypoint a second time against the same static events and key bindings.
            client = class_310.start(DIR);
        }
        server = new AuctionServer();
        client.join(server);
        client.method_1507(null);
        config = ZenlaRaClient.getConfig();
        config.targetItem = "diamond_sword";
        config.maximumPrice = 2_000_000;
        // Settings are reset in memory for each test. With the prompt flag set, the toggle key
        // starts sniping at once without the Yes/No screen.
        config.dontShowQuickBuyPrompt = true;
    }

    @Test
    void configFileLoadsBackOrGivesDefaults() throws Exception {
        config.save();
        assertTrue(ZenlaRaConfig.load().dontShowQuickBuyPrompt);
        Files.delete(CONFIG_FILE);
        assertFalse(ZenlaRaConfig.load().dontShowQuickBuyPrompt);
        // The folder still exists from the save above, so this malformed JSON takes load's logged
        // fallback to defaults.
        Files.writeString(CONFIG_FILE, "{not json");
        assertEquals(1_000_000, ZenlaRaConfig.load().maximumPrice);
    }

    @Test
    void startRegistersTheToggleKey() {
        // Key code 57 is named "9" because the stub names codes 33 to 96 by their character.
        assertEquals("9", ZenlaRaClient.getToggleKey().method_16007().getString());
        assertTrue(client.field_1690.field_1839.contains(ZenlaRaClient.getToggleKey()));
    }

    @Test
    void zenlaraOpensTheConfigScreenOnTheNextTick() {
        client.method_1562().method_45730("zenlara");
        // Null right after the command, open after one tick, and an empty server log: the client
        // ran the command and never sent it.
        assertNull(client.field_1755);
        client.tick();
        assertInstanceOf(ZenlaRaScreen.class, client.field_1755);
        assertEquals(List.of(), server.log);
    }

    @Test
    void configScreenSavesNormalizedValuesAndKeepsOldOnesForBlanks() {
        // Makes the name 43 characters, past the stub text field's default limit of 32, so the
        // check below holds only if the screen raises that limit before filling the field.
        config.targetItem += "_".repeat(30);
        openConfigScreen();
        assertEquals(config.targetItem, textField(0).method_1882());
        assertEquals("2000000", textField(1).method_1882());
        textField(0).method_1852("Golden Axe");
        textField(1).method_1852("1,500,000");
        button("Save").press();
        assertNull(client.field_1755);
        // Values are stored normalized: "Golden Axe" as golden_axe and "1,500,000" as 1500000.
        assertEquals("golden_axe", ZenlaRaConfig.load().targetItem);
        assertEquals(1_500_000, ZenlaRaConfig.load().maximumPrice);

        openConfigScreen();
        textField(0).method_1852(" ");
        textField(1).method_1852("none");
        button("Save").press();
        openConfigScreen();
        textField(0).method_1852("stick");
        // Escape (256) closes the screen without saving the typed stick.
        client.pressKey(256);
        assertNull(client.field_1755);
        assertEquals("golden_axe", config.targetItem);
        assertEquals(1_500_000, config.maximumPrice);
    }

    @Test
    void keyButtonRebindsTheToggleKeyAndEscapeUnbindsIt() throws Exception {
        openConfigScreen();
        button("Start/Stop Key: 9").press();
        // client.pressKey gives the open screen the key first, so 75 (K) becomes the new binding
        // and options.txt records its code.
        client.pressKey(75);
        assertTrue(Files.readString(DIR.resolve("options.txt")).contains("key_key.auction_sniper.toggle:75"));
        button("Start/Stop Key: K").press();
        client.pressKey(256);
        button("Start/Stop Key: Not Bound").press();
        client.pressKey(TOGGLE_KEY);
        // button throws when no button carries the label, so this lookup is the check that 57
        // rebound the key to 9.
        button("Start/Stop Key: 9");
    }

    @Test
    void toggleKeyAsksStartsAndStopsButNotOnTheModsScreens() {
        config.dontShowQuickBuyPrompt = false;
        pressKey(TOGGLE_KEY);
        // With the prompt flag off, the toggle key opens the prompt, whose checkbox starts
        // unchecked.
        button("[ ] Don't Show Again").press();
        pressKey(TOGGLE_KEY);
        button("[X] Don't Show Again");
        button("Yes").press();
        assertTrue(ZenlaRaConfig.load().dontShowQuickBuyPrompt);
        pressKey(TOGGLE_KEY);
        pressKey(TOGGLE_KEY);
        pressKey(TOGGLE_KEY);
        assertEquals(List.of("/ah diamond_sword", "/ah diamond_sword"), server.log);
    }

    @Test
    void noTurnsQuickBuyOnOnceThroughSettingsThenSnipes() {
        config.dontShowQuickBuyPrompt = false;
        for (int run = 0; run < 2; run++) {
            pressKey(TOGGLE_KEY);
            button("No (Turn On)").press();
            tick(4);
            pressKey(TOGGLE_KEY);
        }
        // Only the first run logs "Auction Quick Buy on"; the second goes from /settings straight
        // to /ah. Refresh lines are left out of the comparison.
        assertEquals(List.of("/settings", "Auction Quick Buy on", "/ah diamond_sword", "/settings", "/ah diamond_sword"),
                server.log.stream().filter(line -> !line.equals("auction refreshed")).toList());
    }

    @Test
    void snipingBuysTheCheapestMatchingListingOrRefreshes() throws Exception {
        // The cheapest listing, yet never bought, as the final log shows; it carries a custom
        // name.
        server.list("diamond_sword", "Sharp Sword", "$1");
        server.list("iron_sword", null, "$1");
        server.list("diamond_sword", null, "$2,5m");
        server.list("diamond_sword", null, "$1,000,000");
        server.list("diamond_sword", null, "$1.5k");
        // $1,2k must read as 1,200 to beat $1.5k at 1,500, and the tie with the next listing goes
        // to the earlier one.
        server.list("diamond_sword", null, "$1,2k first");
        server.list("diamond_sword", null, "$1,2k second");
        pressKey(TOGGLE_KEY);
        tick(1);
        pressKey(TOGGLE_KEY);
        assertEquals(List.of("/ah diamond_sword", "sold Diamond Sword, $1,2k first"), server.log);

        joinNewServer();
        pressKey(TOGGLE_KEY);
        tick(1);
        pressKey(TOGGLE_KEY);
        assertEquals(List.of("/ah diamond_sword", "auction refreshed"), server.log);
    }

    @Test
    void serverUpdatesOfTheAuctionScreenAloneMakeItScanAgain() {
        server.list("diamond_sword", null, "$100");
        server.list("diamond_sword", null, "$200");
        pressKey(TOGGLE_KEY);
        tick(2);
        server.list("diamond_sword", null, "$300");
        tick(2);
        int syncId = ((class_465<?>) client.field_1755).method_17577().field_7763;
        class_1799 sold = ((class_465<?>) client.field_1755).method_17577().method_7611(0).method_7677();
        // The $300 sword shown again: the sniper's click on it finds nothing to buy, so no update follows.
        client.method_63588(() -> client.method_1562().method_11109(new class_2653(syncId, 0, sold)));
        tick(2);
        server.list("diamond_sword", null, "$400");
        client.method_1562().method_11109(new class_2653(syncId + 1, 0, sold));
        client.method_1562().method_11109(new class_2653(syncId, 45, sold));
        tick(1);
        // Three sales, $100, $200 and $300: the updates for another sync id and for slot 45 did
        // not start a scan for $400.
        assertEquals(3, server.log.stream().filter(line -> line.startsWith("sold")).count());
        client.method_1562().method_11109(new class_2653(syncId, 44, sold));
        // An update for slot 44 of the same container does start one, and the $400 listing is
        // bought.
        tick(1);
        pressKey(TOGGLE_KEY);
        assertEquals("sold Diamond Sword, $400", server.log.get(server.log.size() - 1));
    }

    private static void openConfigScreen() {
        client.method_1562().method_45730("zenlara");
        client.tick();
    }

    private static void tick(int times) {
        for (int i = 0; i < times; i++) {
            client.tick();
        }
    }

    private static void pressKey(int keyCode) {
        client.pressKey(keyCode);
        client.tick();
    }

    /**
     * Returns the first button whose label matches exactly; orElseThrow makes each lookup an
     * assertion that the button exists.
     */
    private static class_4185 button(String label) {
        return client.field_1755.children().stream()
                .filter(widget -> widget instanceof class_4185 button && button.getMessage().getString().equals(label))
                .map(class_4185.class::cast).findFirst().orElseThrow();
    }

    private static class_342 textField(int index) {
        return (class_342) client.field_1755.children().get(index);
    }
}
