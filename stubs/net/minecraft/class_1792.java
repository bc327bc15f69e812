package net.minecraft;

/** Stand-in for the game's item (class_1792): only its shown name, made from its registry id. */
public final class class_1792 {
    final String name;

    class_1792(String name) {
        this.name = name;
    }
}
