package net.minecraft;

/** Stand-in for the game's item: its id and its name, made from the id. */
public final class class_1792 {
    final class_2960 id;
    final String name;

    /** "diamond_sword" is the item minecraft:diamond_sword, named "Diamond Sword". */
    public class_1792(String path) {
        id = class_2960.method_60654(path);
        name = java.util.regex.Pattern.compile("(^|_)([a-z])").matcher(path)
                .replaceAll(m -> (m.group(1).isEmpty() ? "" : " ") + m.group(2).toUpperCase());
    }
}
