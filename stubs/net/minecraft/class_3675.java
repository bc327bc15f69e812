package net.minecraft;

/** Stand-in for the game's input keys. */
public final class class_3675 {
    public static final class_306 field_16237 = new class_306(-1);

    public static class_306 method_15985(int keyCode, int scanCode) {
        return new class_306(keyCode);
    }

    public enum class_307 {
        field_1668
    }

    /** A key by its code; -1 is no key. */
    public record class_306(int code) {
        String name() {
            if (code == -1) {
                return "Not Bound";
            }
            return code > 32 && code < 97 ? String.valueOf((char) code) : "Key " + code;
        }
    }
}
