package com.zenlara.client;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_465;
import net.minecraft.class_7923;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ZenlaRaClient implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("auction_sniper");
    /**
     * Group 1 is the number and group 2 an optional magnitude suffix. A comma before three digits
     * splits thousands, else it is a decimal point, so "$2,5m" reads as 2.5 and "m", giving
     * 2,500,000.
     */
    private static final Pattern PRICE_PATTERN = Pattern.compile("\\$\\s*([0-9]+(?:,[0-9]{3}(?![0-9]))*(?:[.,][0-9]+)?)\\s*([kKmMbBtT]?)");

    private static ZenlaRaConfig config;
    private static class_304 toggleKey;
    private static boolean running;
    private static boolean waitingForAuctionScreen;
    /**
     * This holds the sync id that was current before a command was sent. A screen counts as newly
     * opened only once its sync id differs from this value.
     */
    private static int previousSyncId = -1;
    private static int auctionSyncId = -1;
    private static boolean auctionUpdatePending;

    private enum QuickBuyState {
        IDLE,
        WAITING_FOR_SETTINGS,
        WAITING_FOR_ON,
        STARTING_AFTER_CLOSE
    }

    private static QuickBuyState quickBuyState = QuickBuyState.IDLE;
    private static int quickBuySlot = -1;

    @Override
    public void onInitializeClient() {
        config = ZenlaRaConfig.load();
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.auction_sniper.toggle",
                class_3675.class_307.field_1668,
                57,
                "category.auction_sniper"));

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
                dispatcher.register(ClientCommandManager.literal("zenlara").executes(context -> {
                    class_310 client = class_310.method_1551();
                    client.method_63588(() -> client.method_1507(new ZenlaRaScreen()));
                    return 1;
                }))
        );

        ClientTickEvents.END_CLIENT_TICK.register(ZenlaRaClient::onEndTick);
    }

    private static void onEndTick(class_310 client) {
        // This drains every queued press in one tick. Presses made while the config or prompt
        // screen is open are consumed and ignored, so binding a key there does not also toggle the
        // sniper.
        while (toggleKey.method_1436()) {
            if (client.field_1755 instanceof ZenlaRaScreen) {
                continue;
            }
            if (client.field_1755 instanceof QuickBuyPromptScreen) {
                continue;
            }
            // Any press while sniping or partway through Quick Buy setup stops both.
            if (running || quickBuyState != QuickBuyState.IDLE) {
                stop(client);
            } else if (config.dontShowQuickBuyPrompt) {
                startSniper(client);
            } else {
                client.method_1507(new QuickBuyPromptScreen());
            }
        }

        if (client.field_1724 == null || client.field_1761 == null) {
            return;
        }

        if (quickBuyState != QuickBuyState.IDLE) {
            if (quickBuyState == QuickBuyState.STARTING_AFTER_CLOSE) {
                // The sniper only starts once no class_465 screen is open, so the /ah command is
                // not sent while the settings screen is still up.
                if (!(client.field_1755 instanceof class_465<?>)) {
                    quickBuyState = QuickBuyState.IDLE;
                    startSniper(client);
                }
                return;
            }

            handleQuickBuySetup(client);
            return;
        }

        if (!running) {
            return;
        }

        if (waitingForAuctionScreen) {
            // Wait until a new container (different sync id) has been opened by the /ah command
            if (!(client.field_1755 instanceof class_465<?>)
                    || client.field_1724.field_7512.field_7763 == previousSyncId) {
                return;
            }

            // The first listing page is handled as soon as it opens. Later pages wait for a server
            // update.
            waitingForAuctionScreen = false;
            auctionSyncId = client.field_1724.field_7512.field_7763;
            processAuctionUpdate(client, (class_465<?>) client.field_1755);
        }

        if (client.field_1755 instanceof class_465<?> handledScreen
                && handledScreen.method_17577().field_7763 == auctionSyncId
                && auctionUpdatePending) {
            // The flag is cleared before processing, so each batch of updates triggers exactly one
            // click.
            auctionUpdatePending = false;
            processAuctionUpdate(client, handledScreen);
        }
    }

    private static void processAuctionUpdate(class_310 client, class_465<?> screen) {
        // Slot 49 must exist before it can be clicked.
        if (screen.method_17577().field_7761.size() <= 49) {
            return;
        }

        int listingSlot = findCheapestMatchingListing(screen);
        if (listingSlot >= 0) {
            client.field_1761.method_2906(screen.method_17577().field_7763, listingSlot, 0,
                    class_1713.field_7790, client.field_1724);
        } else {
            // No affordable listing found: click the control slot 49
            client.field_1761.method_2906(screen.method_17577().field_7763, 49, 0,
                    class_1713.field_7794, client.field_1724);
        }
    }

    /**
     * Only updates for the auction screen's sync id count. A negative slot is treated as a
     * whole-screen update. Slots 45 and above are outside the listing area and do not trigger a
     * rescan.
     */
    public static void onServerInventoryUpdate(int syncId, int slot) {
        if (!running || syncId != auctionSyncId) {
            return;
        }

        if (slot < 45) {
            auctionUpdatePending = true;
        }
    }

    private static void handleQuickBuySetup(class_310 client) {
        if (!(client.field_1755 instanceof class_465<?> screen)) {
            return;
        }

        if (quickBuyState == QuickBuyState.WAITING_FOR_SETTINGS) {
            // This ignores the screen that was open before /settings was sent.
            if (screen.method_17577().field_7763 == previousSyncId) {
                return;
            }

            quickBuySlot = findQuickBuySlot(screen);
            // If the slot is not found, the search is retried on the next tick.
            if (quickBuySlot < 0) {
                return;
            }

            String text = searchableText(screen.method_17577().method_7611(quickBuySlot).method_7677());
            if (isQuickBuyOn(text)) {
                finishQuickBuySetup(client);
            } else {
                // The slot is clicked only once. After that, WAITING_FOR_ON rechecks every tick
                // without clicking again, and stays in that state until Quick Buy shows as on or
                // the toggle key is pressed.
                client.field_1761.method_2906(screen.method_17577().field_7763, quickBuySlot, 0,
                        class_1713.field_7790, client.field_1724);
                quickBuyState = QuickBuyState.WAITING_FOR_ON;
            }
            return;
        }

        // This bounds check is needed because the open screen may have changed since the slot
        // index was found.
        if (quickBuySlot >= 0 && quickBuySlot < screen.method_17577().field_7761.size()) {
            String text = searchableText(screen.method_17577().method_7611(quickBuySlot).method_7677());
            if (isQuickBuyOn(text)) {
                finishQuickBuySetup(client);
            }
        }
    }

    private static int findQuickBuySlot(class_465<?> screen) {
        for (int slotId = 0; slotId < screen.method_17577().field_7761.size(); slotId++) {
            String text = searchableText(screen.method_17577().method_7611(slotId).method_7677());
            if (text.contains("auction quick buy")) {
                return slotId;
            }
        }
        return -1;
    }

    private static boolean isQuickBuyOn(String text) {
        // (?s) lets the match span the lore newlines. The text is already lowercased. The \b stops
        // a word that merely starts with "on" from matching.
        return text.matches("(?s).*auction quick buy\\s*:\\s*on\\b.*");
    }

    private static void finishQuickBuySetup(class_310 client) {
        // The state is set before closing. The next tick that finds no class_465 screen then
        // starts the sniper.
        quickBuyState = QuickBuyState.STARTING_AFTER_CLOSE;
        quickBuySlot = -1;
        client.field_1724.method_7346();
    }

    public static void beginQuickBuySetup() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.method_1562() == null) {
            return;
        }

        // The sync id is recorded before the command goes out, so the settings screen can be told
        // apart from the one already open.
        previousSyncId = client.field_1724.field_7512.field_7763;
        quickBuyState = QuickBuyState.WAITING_FOR_SETTINGS;
        client.method_1507(null);
        client.method_1562().method_45730("settings");
        sendStatus(client, "opening settings to enable Auction Quick Buy...", class_124.field_1054);
    }

    public static void startSniper(class_310 client) {
        if (client.field_1724 == null || client.method_1562() == null) {
            return;
        }

        client.method_1507(null);
        running = true;
        waitingForAuctionScreen = true;
        previousSyncId = client.field_1724.field_7512.field_7763;
        // These are reset so nothing from a previous run is acted on before the new /ah screen
        // opens.
        auctionSyncId = -1;
        auctionUpdatePending = false;
        client.method_1562().method_45730("ah " + config.targetItem);
        sendStatus(client, "started: /ah " + config.targetItem, class_124.field_1060);
    }

    private static void stop(class_310 client) {
        running = false;
        waitingForAuctionScreen = false;
        auctionSyncId = -1;
        auctionUpdatePending = false;
        quickBuyState = QuickBuyState.IDLE;
        quickBuySlot = -1;
        sendStatus(client, "stopped", class_124.field_1061);
    }

    private static int findCheapestMatchingListing(class_465<?> screen) {
        int bestSlot = -1;
        // The comparison is strict (<), so when prices tie the lowest slot index wins.
        double bestPrice = Double.MAX_VALUE;
        // Listings occupy the first 45 slots of the auction container
        int listingSlots = Math.min(45, screen.method_17577().field_7761.size());

        for (int slotId = 0; slotId < listingSlots; slotId++) {
            class_1799 stack = screen.method_17577().method_7611(slotId).method_7677();
            if (stack.method_7960() || !matchesTargetItem(stack)) {
                continue;
            }

            double price = readPrice(stack);
            // Unreadable prices come back as -1 and are skipped. A listing priced exactly at
            // maximumPrice is accepted.
            if (price >= 0 && price <= config.maximumPrice && price < bestPrice) {
                bestSlot = slotId;
                bestPrice = price;
            }
        }
        return bestSlot;
    }

    private static boolean matchesTargetItem(class_1799 stack) {
        class_2960 itemId = class_7923.field_41178.method_10221(stack.method_7909());
        String target = config.targetItem.toLowerCase(Locale.ROOT);
        // "diamond_sword" becomes the id "minecraft:diamond_sword" and the expected name "diamond
        // sword". Both must match, so a renamed item of the right type is rejected.
        String fullTarget = target.contains(":") ? target : "minecraft:" + target;
        String expectedName = target.substring(target.indexOf(':') + 1).replace('_', ' ');
        String displayedName = stack.method_7964().getString().trim().toLowerCase(Locale.ROOT);
        return itemId.toString().equals(fullTarget) && displayedName.equals(expectedName);
    }

    private static double readPrice(class_1799 stack) {
        Matcher matcher = PRICE_PATTERN.matcher(searchableText(stack));
        if (!matcher.find()) {
            return -1;
        }

        try {
            // This branch returns the same -1 as a missing price, so callers see a single
            // "unreadable" value.
            double value = Double.parseDouble(matcher.group(1).replaceAll(",(?=[0-9]{3}(?![0-9]))", "").replace(',', '.'));
            return switch (matcher.group(2).toLowerCase(Locale.ROOT)) {
                case "k" -> value * 1e3;
                case "m" -> value * 1e6;
                case "b" -> value * 1e9;
                case "t" -> value * 1e12;
                default -> value;
            };
        } catch (NumberFormatException ignored) {
            return -1;
        }
    }

    /**
     * Callers search this text with lowercase literals. An empty stack yields "", which matches
     * nothing.
     */
    private static String searchableText(class_1799 stack) {
        if (stack.method_7960()) {
            return "";
        }

        StringBuilder text = new StringBuilder(stack.method_7964().getString());
        class_9290 lore = stack.method_57824(class_9334.field_49632);
        if (lore != null) {
            for (class_2561 line : lore.comp_2400()) {
                text.append('\n').append(line.getString());
            }
        }
        return text.toString().trim().toLowerCase(Locale.ROOT);
    }

    private static void sendStatus(class_310 client, String message, class_124 color) {
        if (client.field_1724 != null) {
            client.field_1724.method_7353(class_2561.method_43470("[Auction Sniper] " + message).method_27692(color), true);
        }
    }

    public static ZenlaRaConfig getConfig() {
        return config;
    }

    public static class_304 getToggleKey() {
        return toggleKey;
    }

    public static void setToggleKey(class_3675.class_306 key) {
        toggleKey.method_1422(key);
        class_304.method_1426();
        class_310.method_1551().field_1690.method_1640();
    }
}
