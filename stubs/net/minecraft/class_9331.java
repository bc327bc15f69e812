package net.minecraft;

/** Stand-in for the game's data component type: a key for one kind of stack data. */
public final class class_9331<T> {
}
