package com.terraformersmc.modmenu.api;

/** Stand-in for ModMenu's {@code modmenu} entry point type; by default a mod has no config screen. */
public interface ModMenuApi {
    default ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> null;
    }
}
