package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for the game's button, its own builder: a label and an action run when pressed. */
public class class_4185 {
    private class_2561 message;
    private final Consumer<class_4185> action;

    private class_4185(class_2561 message, Consumer<class_4185> action) {
        this.message = message;
        this.action = action;
    }

    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> action) {
        return new class_4185(message, action);
    }

    /** Position and size are the renderer's. */
    public class_4185 method_46434(int x, int y, int width, int height) {
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 getMessage() {
        return message;
    }

    public void press() {
        action.accept(this);
    }
}
