package com.terraformersmc.modmenu.api;

import net.minecraft.class_437;

/** Stand-in for ModMenu's factory of a mod's config screen, given the screen to return to. */
@FunctionalInterface
public interface ConfigScreenFactory<S extends class_437> {
    S create(class_437 parent);
}
