package net.minecraft;

import java.util.List;

/** Stand-in for the game's lore component: its lines. */
public record class_9290(List<class_2561> comp_2400) {
}
