package stubs.launch;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * Stand-in for the loaders' mod discovery: the mods are the descriptors ({@code fabric.mod.json},
 * {@code META-INF/neoforge.mods.toml}) that the class path holds.
 */
public final class Mods {
    static final String NEOFORGE_DESCRIPTOR = "META-INF/neoforge.mods.toml";

    private Mods() { }

    /** The config folder: {@code config/} in the game folder, which is the working directory or {@code -Dgame.dir}. */
    public static Path configDir() {
        return Path.of(System.getProperty("game.dir", "")).resolve("config");
    }

    public static Set<String> ids() {
        Set<String> ids = new HashSet<>();
        // Every descriptor on the class path is a mod: there is no mods folder, no nested jars and
        // no dependency checks as the loaders have.
        fabric().forEach(mod -> ids.add(mod.get("id").getAsString()));
        neoForge().forEach(file -> file.<List<Config>>get("mods").forEach(mod -> ids.add(mod.get("modId"))));
        return ids;
    }

    static Set<String> mixinConfigs() {
        Set<String> configs = new LinkedHashSet<>();
        for (JsonObject mod : fabric()) {
            if (mod.has("mixins")) {
                // Fabric also allows an object with config and environment here; only plain
                // strings are read.
                mod.getAsJsonArray("mixins").forEach(config -> configs.add(config.getAsString()));
            }
        }
        neoForge().forEach(file -> file.<List<Config>>getOrElse("mixins", List.of())
                .forEach(mixins -> configs.add(mixins.get("config"))));
        return configs;
    }

    /** Creates the Fabric entry points of one kind ({@code client}, {@code modmenu}) that the mods name. */
    static List<Object> entrypoints(String kind) throws ReflectiveOperationException {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonObject mod : fabric()) {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            if (all != null && all.has(kind)) {
                for (JsonElement name : all.getAsJsonArray(kind)) {
                    // Only plain class names are taken, built by their no-argument constructor;
                    // Fabric also accepts Class::member references and language adapters.
                    entrypoints.add(Class.forName(name.getAsString(), true, loader()).getConstructor().newInstance());
                }
            }
        }
        return entrypoints;
    }

    static List<URL> descriptors(String name) {
        try {
            return Collections.list(loader().getResources(name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static ClassLoader loader() {
        return Thread.currentThread().getContextClassLoader();
    }

    private static List<JsonObject> fabric() {
        return read("fabric.mod.json", reader -> JsonParser.parseReader(reader).getAsJsonObject());
    }

    private static List<Config> neoForge() {
        return read(NEOFORGE_DESCRIPTOR, reader -> new TomlParser().parse(reader));
    }

    private static <T> List<T> read(String name, Function<Reader, T> parser) {
        List<T> found = new ArrayList<>();
        for (URL url : descriptors(name)) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                found.add(parser.apply(reader));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }
}
