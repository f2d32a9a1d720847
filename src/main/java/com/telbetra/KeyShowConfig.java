/*
 * Keeps the HUD settings in one shared instance: load replaces it from config/keycps.json, or with
 * defaults if the file is absent, and save writes it back as JSON. Field edits live only in memory
 * until save.
 */
package com.telbetra;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

public class KeyShowConfig {

    private static final Path FILE = Path.of("config", "keycps.json");
    private static final Gson GSON = new Gson();
    private static KeyShowConfig current = new KeyShowConfig();

    // Stored with a 0.8 factor: 0.8 shows as 1.0x on the settings screen.
    public float scale = 0.8f;
    public int bgAlpha = 128;
    public boolean showWasd = true, showJump = true, showCps = true, showBg = true, useColorBg, compactLayout, combineCps, showDivider = true;
    public boolean colorPressedText;
    public int bgColor, textColor = 0xFFFFFF, cpsColor = 0xFFFFFF, pressedColor = 0x55FF55;
    // The HUD's position; 0,0 is where Reset Position puts it.
    public int offsetX, offsetY;

    public static KeyShowConfig get() { return current; }

    public static void load() {
        try {
            // Gson fills the object made by the no-argument constructor, so keys absent from the
            // file keep their defaults.
            current = Files.exists(FILE) ? GSON.fromJson(Files.readString(FILE), KeyShowConfig.class) : new KeyShowConfig();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save() {
        try {
            // Creates the config folder on first save; an existing folder is no error.
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(current));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
