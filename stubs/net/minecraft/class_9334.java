package net.minecraft;

/** Stand-in for the game's data component types: custom name and lore. */
public final class class_9334 {
    public static final class_9331<class_2561> field_49631 = new class_9331<>();
    public static final class_9331<class_9290> field_49632 = new class_9331<>();
}
