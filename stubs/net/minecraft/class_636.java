package net.minecraft;

/** Stand-in for the game's interaction manager: hands slot clicks to the server. */
public class class_636 {
    private final class_634 connection;

    public class_636(class_634 connection) {
        this.connection = connection;
    }

    /**
     * Unlike the game, this stub ignores button, action and player and sends only the sync id and
     * slot.
     */
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_746 player) {
        connection.server.click(connection, syncId, slotId);
    }
}
