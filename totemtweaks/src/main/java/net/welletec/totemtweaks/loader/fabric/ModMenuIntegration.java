/*
 * Supplies ModMenu's config screen factory: SettingsScreens picks a screen builder from the mods
 * FabricLoader reports as loaded, and ModMenu's default factory is used when it finds none.
 */
package net.welletec.totemtweaks.loader.fabric;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.function.UnaryOperator;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_437;
import net.welletec.totemtweaks.config.SettingsScreens;

/** ModMenu entry point: uses the settings screen available for the loaded mods, otherwise ModMenu's default. */
public final class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The lookup runs on every call rather than being cached.
        UnaryOperator<class_437> settingsScreen = SettingsScreens.find(FabricLoader.getInstance()::isModLoaded);
        // The method reference adapts the UnaryOperator to ConfigScreenFactory, so ModMenu's
        // parent screen goes straight to apply.
        if (settingsScreen != null) return settingsScreen::apply;
        return ModMenuApi.super.getModConfigScreenFactory();
    }
}
