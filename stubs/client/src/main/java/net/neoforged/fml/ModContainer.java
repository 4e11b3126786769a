package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/** Stand-in for FML's mod container: the extension points a mod registers, looked up by the mods list. */
public class ModContainer {
    private final Map<Class<?>, Object> extensions = new HashMap<>();

    /**
     * Any type is a point here; NeoForge requires IExtensionPoint.
     */
    public <T> void registerExtensionPoint(Class<T> point, T extension) {
        extensions.put(point, extension);
    }

    public <T> Optional<T> getCustomExtension(Class<T> point) {
        return Optional.ofNullable(point.cast(extensions.get(point)));
    }
}
