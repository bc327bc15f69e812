/*
 * Keeps the mod's settings in auction_sniper.json under the loader's config folder. save writes
 * the public fields as pretty-printed JSON, and load reads them back.
 */
package com.zenlara.client;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.fabricmc.loader.api.FabricLoader;

public final class ZenlaRaConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public String targetItem = "diamond_sword";
    public long maximumPrice = 1_000_000;
    public boolean dontShowQuickBuyPrompt;

    private static Path path() {
        return FabricLoader.getInstance().getConfigDir().resolve("auction_sniper.json");
    }

    /**
     * A missing file gives defaults silently, while an unreadable or malformed one is logged
     * first. An empty file makes Gson return null, which also ends in defaults. Keys absent from
     * the file keep their field initializers.
     */
    public static ZenlaRaConfig load() {
        try (Reader reader = Files.newBufferedReader(path())) {
            ZenlaRaConfig config = GSON.fromJson(reader, ZenlaRaConfig.class);
            if (config != null) {
                return config;
            }
        } catch (NoSuchFileException ignored) {
        } catch (IOException | JsonParseException e) {
            ZenlaRaClient.LOGGER.error("Could not read {}", path(), e);
        }
        return new ZenlaRaConfig();
    }

    public void save() {
        try {
            // Creates the config folder first so that a first save works. Write failures are only
            // logged.
            Files.createDirectories(path().getParent());
            Files.writeString(path(), GSON.toJson(this));
        } catch (IOException e) {
            ZenlaRaClient.LOGGER.error("Could not write {}", path(), e);
        }
    }
}
