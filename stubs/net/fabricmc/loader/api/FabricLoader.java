package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;

/** Stand-in for Fabric Loader: the game folder, and loading the mod that the classpath holds. */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private Path gameDir = Path.of("");
    /**
     * Mixin classes are instantiated here and kept as plain objects; under real Fabric Loader,
     * Mixin merges them into their target classes and never creates instances of them.
     */
    public final List<Object> mixins = new ArrayList<>();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getGameDir() {
        return gameDir;
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }

    /** Reads fabric.mod.json, loads the client mixins that it names, then calls its client entrypoints. */
    public void launch(Path gameDir) throws Exception {
        this.gameDir = gameDir;
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement file : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(file.getAsString());
            for (JsonElement name : config.getAsJsonArray("client")) {
                mixins.add(Class.forName(config.get("package").getAsString() + "." + name.getAsString())
                        .getDeclaredConstructor().newInstance());
            }
        }
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance())
                    .onInitializeClient();
        }
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(
                FabricLoader.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
