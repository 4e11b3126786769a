package net.neoforged.fml;

import stubs.launch.Mods;

/** Stand-in for FML's list of installed mods. */
public final class ModList {
    private static final ModList INSTANCE = new ModList();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return Mods.ids().contains(modId);
    }
}
