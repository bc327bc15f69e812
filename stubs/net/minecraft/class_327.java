package net.minecraft;

/** Stand-in for the game's text renderer; the renderer is not rebuilt. */
public final class class_327 {
}
