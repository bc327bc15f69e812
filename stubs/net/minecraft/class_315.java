package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.api.FabricLoader;

/** Stand-in for the game's options: the key bindings, written to options.txt. */
public final class class_315 {
    public final List<class_304> field_1839 = new ArrayList<>();

    /**
     * Writes only the key bindings, whereas the game writes every option.
     */
    public void method_1640() {
        try {
            Files.createDirectories(FabricLoader.getInstance().getGameDir());
            Files.write(FabricLoader.getInstance().getGameDir().resolve("options.txt"),
                    field_1839.stream().map(class_304::saved).toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
