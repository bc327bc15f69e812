package net.minecraft;

/** Stand-in for the game's registries (class_7923): the item registry. */
public final class class_7923 {
    public static final class_2378 field_41178 = new class_2378();
}
