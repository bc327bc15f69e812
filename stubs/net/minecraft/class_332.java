package net.minecraft;

/** Stand-in for the game's draw context; the renderer is not rebuilt, so it draws nothing. */
public final class class_332 {
    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
    }

    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
    }
}
