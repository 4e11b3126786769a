package net.neoforged.neoforge.client.gui;

import net.minecraft.class_437;
import net.neoforged.fml.ModContainer;

/** Stand-in for NeoForge's extension point behind a mod's config button in the mods list. */
@FunctionalInterface
public interface IConfigScreenFactory {
    /**
     * This is not an IExtensionPoint here, unlike NeoForge's.
     */
    class_437 createScreen(ModContainer container, class_437 modListScreen);
}
