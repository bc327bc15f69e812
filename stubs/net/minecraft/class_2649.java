package net.minecraft;

import java.util.List;

/** Stand-in for the game's whole-container update from the server. */
public record class_2649(int method_11440, List<class_1799> contents) {
}
