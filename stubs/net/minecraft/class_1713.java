package net.minecraft;

/** Stand-in for the game's slot click kinds: pick up and quick move. */
public enum class_1713 {
    field_7790,
    field_7794
}
