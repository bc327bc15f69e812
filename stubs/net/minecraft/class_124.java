package net.minecraft;

/** Stand-in for the game's text colours: the three that the mod uses. */
public enum class_124 {
    field_1054,
    field_1060,
    field_1061
}
