package net.minecraft;

/** Stand-in for the game's one-slot update from the server. */
public record class_2653(int method_11452, int method_11450, class_1799 stack) {
}
