package net.fabricmc.loader.api;

import java.nio.file.Path;

import stubs.launch.Mods;

/** Stand-in for Fabric Loader: the installed mods and the config folder. */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return Mods.ids().contains(id);
    }

    public Path getConfigDir() {
        return Mods.configDir();
    }
}
