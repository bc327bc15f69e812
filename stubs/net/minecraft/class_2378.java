package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/** Stand-in for the game's item registry (class_2378): each id gets one item, made on first use. */
public final class class_2378 {
    private static final Pattern WORD_START = Pattern.compile("(^|_)([a-z])");
    private final Map<class_2960, class_1792> items = new HashMap<>();
    private final Map<class_1792, class_2960> ids = new HashMap<>();

    public class_1792 method_10223(class_2960 id) {
        return items.computeIfAbsent(id, key -> {
            // "minecraft:diamond_sword" is named "Diamond Sword".
            String path = key.toString().substring(key.toString().indexOf(':') + 1);
            class_1792 item = new class_1792(WORD_START.matcher(path)
                    .replaceAll(m -> (m.group(1).isEmpty() ? "" : " ") + m.group(2).toUpperCase()));
            ids.put(item, key);
            return item;
        });
    }

    public class_2960 method_10221(class_1792 item) {
        return ids.get(item);
    }
}
