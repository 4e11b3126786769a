package net.neoforged.fml.loading;

import java.nio.file.Path;

import stubs.launch.Mods;

/** Stand-in for FML's folders. */
public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        return Mods.configDir();
    }
}
