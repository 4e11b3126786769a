package net.welletec.totemtweaks.config;

import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

/**
 * Decides which config UI matches the installed library. Both are optional — without either,
 * the configuration simply isn't editable in-game. YACL is preferred over Cloth Config API.
 */
public final class SettingsScreens {
    /**
     * These are mod ids checked through the loader's presence test and must match the installed
     * mods' ids exactly.
     */
    private static final String YACL = "yet_another_config_lib_v3";
    private static final String CLOTH_CONFIG = "cloth-config";

    private SettingsScreens() { }

    /**
     * @param isModLoaded each loader's mod-presence check, by mod id.
     * @return a screen factory, or {@code null} when neither config library is present.
     */
    @Nullable
    public static UnaryOperator<class_437> find(Predicate<String> isModLoaded) {
        // Checked first, so YACL wins when both libraries are installed.
        if (isModLoaded.test(YACL)) {
            return YaclSettingsScreen::create;
        }
        if (isModLoaded.test(CLOTH_CONFIG)) {
            return ClothSettingsScreen::create;
        }
        // A null result means the settings command is never registered.
        return null;
    }
}
