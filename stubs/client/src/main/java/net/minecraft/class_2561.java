package net.minecraft;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for a text component (Component): a translation key resolved from the lang files on the class path. */
public final class class_2561 {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    public final String key;

    private class_2561(String key) {
        this.key = key;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    /** The text in English, or the key when no lang file has it. */
    public String getString() {
        // The text is always English, from the one lang file named by the key's first segment; the
        // game uses the chosen language across all loaded lang files.
        String namespace = key.substring(0, Math.max(key.indexOf('.'), 0));
        return LANGUAGES.computeIfAbsent(namespace, class_2561::read).getOrDefault(key, key);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> read(String namespace) {
        String file = "assets/" + namespace + "/lang/en_us.json";
        try (InputStream in = class_2561.class.getClassLoader().getResourceAsStream(file)) {
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
