/*
 * Picks the function that builds a settings screen from a parent screen by asking the given
 * predicate which config library is loaded, and returns null when neither is.
 */
package net.welletec.totemtweaks.config;

import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;

/**
 * Chooses the settings screen that matches the active config provider.
 */
public final class SettingsScreens {
    private static final String YACL = "yet_another_config_lib_v3";
    private static final String CLOTH_CONFIG = "cloth-config";

    private SettingsScreens() {
    }

    @Nullable
    public static UnaryOperator<Screen> find(Predicate<String> isModLoaded) {
        // Checked first, so when both libraries are loaded the first one's screen wins.
        if (isModLoaded.test(YACL)) {
            return YaclSettingsScreen::create;
        }

        if (isModLoaded.test(CLOTH_CONFIG)) {
            return ClothSettingsScreen::create;
        }

        return null;
    }
}
