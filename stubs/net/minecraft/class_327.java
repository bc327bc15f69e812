package net.minecraft;

/** Stand-in for the game's text renderer (class_327); the renderer is not rebuilt. */
public final class class_327 {
}
