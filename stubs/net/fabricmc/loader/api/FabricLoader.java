package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import net.fabricmc.api.ClientModInitializer;

/** Stand-in for Fabric Loader: the game folder, and loading the mod that the classpath holds. */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private Path gameDir = Path.of("");

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getGameDir() {
        return gameDir;
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }

    /** Reads fabric.mod.json and calls each client entrypoint that it names. */
    public void launch(Path gameDir) throws Exception {
        this.gameDir = gameDir;
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance())
                    .onInitializeClient();
        }
    }

    private static JsonObject read(String resource) throws IOException {
        try (Reader reader = new InputStreamReader(
                FabricLoader.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
