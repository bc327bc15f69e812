package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's screen: size, title and widgets; Escape closes it. */
public class class_437 {
    public int field_22789;
    public int field_22790;
    protected final class_327 field_22793 = new class_327();
    protected final class_2561 field_22785;
    private final List<Object> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public List<Object> children() {
        return children;
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape closes every screen here, whereas the game's screens close on Escape only where
        // shouldCloseOnEsc allows, and Tab moves focus.
        if (keyCode == 256) {
            method_25419();
            return true;
        }
        return false;
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
