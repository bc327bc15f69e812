package net.minecraft;

/** Stand-in for the game's player: its open container handler; messages are printed. */
public class class_746 {
    private final class_1703 inventory = new class_1703(0, 46);
    public class_1703 field_7512 = inventory;

    /**
     * Unlike the game, this stub never tells the server that the screen closed.
     */
    public void method_7346() {
        field_7512 = inventory;
        class_310.method_1551().method_1507(null);
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }
}
