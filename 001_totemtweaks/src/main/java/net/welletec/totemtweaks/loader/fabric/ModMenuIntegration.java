package net.welletec.totemtweaks.loader.fabric;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.function.UnaryOperator;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.welletec.totemtweaks.config.SettingsScreens;

/**
 * ModMenu integration that delegates to whichever config provider is available at runtime,
 * falling back to ModMenu's default factory when none is loaded.
 */
public final class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        UnaryOperator<Screen> settingsScreen = SettingsScreens.find(FabricLoader.getInstance()::isModLoaded);
        // A null lookup falls back to ModMenuApi's default factory, so this never returns null;
        // the method reference adapts the operator to ConfigScreenFactory.
        if (settingsScreen != null) return settingsScreen::apply;

        return ModMenuApi.super.getModConfigScreenFactory();
    }
}
