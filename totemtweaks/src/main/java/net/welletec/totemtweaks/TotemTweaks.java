package net.welletec.totemtweaks;

import com.mojang.brigadier.CommandDispatcher;

import java.nio.file.Path;
import java.util.function.UnaryOperator;

import net.minecraft.class_437;
import net.welletec.totemtweaks.command.SettingsCommand;
import net.welletec.totemtweaks.command.SimulatePopCommand;
import net.welletec.totemtweaks.config.Settings;

import org.jetbrains.annotations.Nullable;

/**
 * Static state only: settings are loaded once by initialize, read through settings() and written
 * by saveSettings.
 */
public final class TotemTweaks {
    public static final String MOD_ID = "totemtweaks";

    /**
     * Stays null until initialize runs, so saveSettings before that hands a null path to
     * Settings.save.
     */
    private static Path settingsPath;
    /**
     * Starts as defaults so settings() never returns null, even before initialize replaces it.
     */
    private static Settings settings = new Settings();

    private TotemTweaks() { }

    /** Loads settings from the platform's config directory. */
    public static void initialize(Path configDirectory) {
        settingsPath = configDirectory.resolve("totemtweaks.json");
        settings = Settings.load(settingsPath);
        settings.save(settingsPath); // write the loaded settings back right away
    }

    /** The current settings. */
    public static Settings settings() {
        return settings;
    }

    /** Persists the current settings to disk (called by the settings screens on save). */
    public static void saveSettings() {
        settings.save(settingsPath);
    }

    /**
     * Registers the client commands on the given dispatcher; the settings command is only added
     * when a config UI is available.
     */
    public static <S> void registerCommands(CommandDispatcher<S> dispatcher,
            @Nullable UnaryOperator<class_437> settingsScreen) {
        // simulatePop is always registered; only the settings command depends on a config library
        // being present.
        dispatcher.register(SimulatePopCommand.create());
        if (settingsScreen != null) {
            dispatcher.register(SettingsCommand.create(settingsScreen));
        }
    }
}
