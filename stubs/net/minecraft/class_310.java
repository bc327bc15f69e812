package net.minecraft;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import server.AuctionServer;

/**
 * Stand-in for the game client: the open screen, the player and the tasks queued for
 * the next tick. start, join, pressKey and tick play the game's part.
 */
public class class_310 {
    private static class_310 instance;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public class_746 field_1724;
    public class_636 field_1761;
    private class_634 connection;
    private final List<Runnable> tasks = new ArrayList<>();

    public static class_310 method_1551() {
        return instance;
    }

    /** Starts the game in this folder; the loader loads the mod. */
    public static class_310 start(Path gameDir) throws Exception {
        instance = new class_310();
        FabricLoader.getInstance().launch(gameDir);
        return instance;
    }

    /** Joins a server: a new connection and a new player. */
    public void join(AuctionServer server) {
        connection = new class_634(this, server);
        field_1724 = new class_746();
        field_1761 = new class_636(connection);
    }

    public class_634 method_1562() {
        return connection;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            // A fixed size; the game uses the window's scaled size.
            screen.init(427, 240);
        }
    }

    public void method_63588(Runnable task) {
        tasks.add(task);
    }

    /** One client tick: the queued tasks, then the end-of-tick handlers. */
    public void tick() {
        List<Runnable> queued = new ArrayList<>(tasks);
        tasks.clear();
        queued.forEach(Runnable::run);
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }

    /** A key goes to the open screen first, else to the key bindings. */
    public void pressKey(int keyCode) {
        if (field_1755 == null || !field_1755.method_25404(keyCode, 0, 0)) {
            class_304.press(class_3675.method_15985(keyCode, 0));
        }
    }
}
