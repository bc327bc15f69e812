package net.minecraft;

/** Stand-in for the game's open-container message from the server. */
public record class_3944(int syncId, int size, class_2561 title) {
}
