package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the game's key binding: counts the presses of its bound key. */
public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private static final Map<class_3675.class_306, class_304> BY_KEY = new HashMap<>();
    private final String translationKey;
    private class_3675.class_306 boundKey;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        boundKey = new class_3675.class_306(code);
        ALL.add(this);
        BY_KEY.put(boundKey, this);
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public void method_1422(class_3675.class_306 key) {
        boundKey = key;
    }

    public class_2561 method_16007() {
        return class_2561.method_43470(boundKey.name());
    }

    public static void method_1426() {
        BY_KEY.clear();
        ALL.forEach(binding -> BY_KEY.put(binding.boundKey, binding));
    }

    /** The game's key handler: a press of a bound key counts for its binding. */
    public static void press(class_3675.class_306 key) {
        class_304 binding = BY_KEY.get(key);
        if (binding != null) {
            binding.timesPressed++;
        }
    }

    /**
     * Stores the key's numeric code, as in key_key.auction_sniper.toggle:75, whereas the game's
     * options.txt stores the key's translation key, such as key.keyboard.k.
     */
    String saved() {
        return "key_" + translationKey + ":" + boundKey.code();
    }
}
