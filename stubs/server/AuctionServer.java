package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2649;
import net.minecraft.class_2653;
import net.minecraft.class_310;
import net.minecraft.class_3944;
import net.minecraft.class_634;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

/**
 * Stand-in for the game server: an auction house (/ah ITEM, all listings) and a settings menu.
 * What it sends reaches the client on the client's next tick.
 */
public final class AuctionServer {
    private static final class_1799 REFRESH = stack("arrow", "Refresh", "Refresh");
    private static final class_1799 QUICK_BUY_OFF = stack("hopper", "Auction Quick Buy", "Auction Quick Buy: Off");
    private static final class_1799 QUICK_BUY_ON = stack("hopper", "Auction Quick Buy", "Auction Quick Buy: On");
    private final List<class_1799> listings = new ArrayList<>();
    /** What the server did; each line is also printed. */
    public final List<String> log = new ArrayList<>();
    private boolean quickBuyOn;
    private boolean auction;
    private int syncId;

    /** Lists an item: its id, a custom name or null, and a lore line with the price. */
    public void list(String itemId, String customName, String loreLine) {
        listings.add(stack(itemId, customName, loreLine));
    }

    public void command(class_634 connection, String command) {
        log("/" + command);
        boolean ah = command.startsWith("ah ");
        if (ah || command.equals("settings")) {
            auction = ah;
            syncId = syncId % 100 + 1;
            class_3944 opening = new class_3944(syncId, 54, class_2561.method_43470(auction ? "Auction House" : "Settings"));
            class_2649 contents = new class_2649(syncId, contents());
            send(() -> connection.method_17587(opening));
            send(() -> connection.method_11153(contents));
        }
    }

    public void click(class_634 connection, int syncId, int slot) {
        if (syncId != this.syncId) {
            return;
        }
        List<class_1799> before = contents();
        if (auction && slot == 49) {
            log("auction refreshed");
            send(() -> connection.method_11153(new class_2649(syncId, before)));
            return;
        }
        if (auction && slot < Math.min(45, listings.size())) {
            class_1799 sold = listings.remove(slot);
            log("sold " + sold.method_7964().getString() + ", "
                    + sold.method_57824(class_9334.field_49632).comp_2400().get(0).getString());
        } else if (!auction && before.get(slot) != class_1799.field_8037) {
            quickBuyOn = !quickBuyOn;
            log("Auction Quick Buy " + (quickBuyOn ? "on" : "off"));
        }
        List<class_1799> after = contents();
        for (int i = 0; i < after.size(); i++) {
            if (before.get(i) != after.get(i)) {
                class_2653 update = new class_2653(syncId, i, after.get(i));
                send(() -> connection.method_11109(update));
            }
        }
    }

    private List<class_1799> contents() {
        List<class_1799> contents = new ArrayList<>(Collections.nCopies(54, class_1799.field_8037));
        if (!auction) {
            contents.set(13, quickBuyOn ? QUICK_BUY_ON : QUICK_BUY_OFF);
            return contents;
        }
        for (int i = 0; i < Math.min(45, listings.size()); i++) {
            contents.set(i, listings.get(i));
        }
        contents.set(49, REFRESH);
        return contents;
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[server] " + line);
    }

    private static void send(Runnable message) {
        class_310.method_1551().method_63588(message);
    }

    private static class_1799 stack(String itemId, String customName, String loreLine) {
        class_1799 stack = new class_1799(new class_1792(itemId));
        if (customName != null) {
            stack.method_57379(class_9334.field_49631, class_2561.method_43470(customName));
        }
        stack.method_57379(class_9334.field_49632, new class_9290(List.of(class_2561.method_43470(loreLine))));
        return stack;
    }
}
