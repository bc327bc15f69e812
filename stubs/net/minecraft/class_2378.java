package net.minecraft;

/** Stand-in for the game's item registry (class_2378): gives an item's id. */
public final class class_2378 {
    public class_2960 method_10221(class_1792 item) {
        return item.id;
    }
}
