/*
 * Holds the mod's options as public fields that Gson maps to and from a pretty-printed JSON
 * object, one key per field name. Nothing is cached: load builds a fresh object from the file on
 * every call, and changes to the fields reach the file only when save is called with a path.
 * heldTotemSize depends on the wall clock while the size change is on, so two calls a moment apart
 * can give different sizes.
 */
package net.welletec.totemtweaks.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** The mod's settings, kept as JSON in {@code totemtweaks.json}; the defaults leave the game as it is. */
public final class Settings {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Used by heldTotemSize only while enableTotemSizeChange is false; the min and max sizes below
     * take over when it is true.
     */
    public float totemSize = 1.0F;
    public float popSize = 1.0F;
    public boolean disableEquipAnimation = false;
    public boolean popAnimation = true;
    /** The pop's length in ticks. */
    public int animationSpeed = 40;
    public boolean lockRotationPosition = false;
    public boolean disableRotations = false;
    public boolean staticSize = false;
    public boolean enableTotemSizeChange = false;
    /** Size cycles per second. */
    public float totemSizeChangeSpeed = 1.0F;
    /**
     * If minTotemSize is above maxTotemSize, the formula below still swings between the two
     * values, just in the opposite phase.
     */
    public float minTotemSize = 0.5F;
    public float maxTotemSize = 1.5F;

    /** Reads the file; a missing file gives the defaults, and keys absent from it keep theirs. */
    public static Settings load(Path path) {
        if (!Files.exists(path)) {
            return new Settings();
        }
        try (Reader reader = Files.newBufferedReader(path)) {
            // Gson builds the object through the implicit no-argument constructor, so the field
            // initializers run first and only keys present in the file overwrite them; keys that
            // name no field are skipped.
            return GSON.fromJson(reader, Settings.class);
        } catch (IOException e) {
            // I/O failures come out unchecked, as malformed JSON already does from Gson as a
            // JsonSyntaxException.
            throw new UncheckedIOException(e);
        }
    }

    public void save(Path path) {
        try {
            // The config folder may not exist before the first save; createDirectories does
            // nothing when it already does.
            Files.createDirectories(path.getParent());
            // Replaces the whole file with the current fields, so a hand-added key that names no
            // field is dropped on the next save.
            Files.writeString(path, GSON.toJson(this));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The held totem's size: fixed, or moving between the min and max sizes when the size change is on. */
    public float heldTotemSize() {
        if (!enableTotemSizeChange) {
            return totemSize;
        }
        // The sine repeats every 1/totemSizeChangeSpeed seconds and is shifted from -1..1 into
        // 0..1. With speed 1: when the clock is on a whole second, sin is 0 and wave is 0.5; a
        // quarter second later sin(π/2) = 1 and wave is 1; at three quarters wave is 0. A speed of
        // 0 keeps wave at 0.5.
        double wave = (Math.sin(2 * Math.PI * totemSizeChangeSpeed * System.currentTimeMillis() / 1000.0) + 1) / 2;
        // Wave 0 gives minTotemSize and wave 1 gives maxTotemSize, so the defaults run from 0.5
        // through 1.0 to 1.5.
        return minTotemSize + (maxTotemSize - minTotemSize) * (float) wave;
    }
}
