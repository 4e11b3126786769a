/*
 * Builds the in-game settings editor with Cloth Config for the shared Settings object returned by
 * TotemTweaks.settings(). create lays out three categories of entries, each made through the
 * toggle, size or number helpers or an inline integer slider, and each seeded with the current
 * value plus the matching field of a fresh Settings as its reset default. Entry save consumers
 * only write into the in-memory Settings; writing to disk happens through
 * TotemTweaks.saveSettings, registered as the saving runnable.
 */
package net.welletec.totemtweaks.config;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import me.shedaniel.clothconfig2.gui.entries.FloatListEntry;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.welletec.totemtweaks.TotemTweaks;

import org.jetbrains.annotations.Nullable;

/** Builds the config screen with Cloth Config API (used when {@code cloth-config} is installed and YACL is not). */
public final class ClothSettingsScreen {
    /**
     * Fresh instance read only for its starting field values, which each entry offers as its reset
     * default; nothing here writes to it.
     */
    private static final Settings DEFAULTS = new Settings();

    private ClothSettingsScreen() { }

    /** {@code parent} may be {@code null}. */
    public static class_437 create(@Nullable class_437 parent) {
        // The setter lambdas below capture this instance, so a screen edits whichever Settings
        // object existed when it was built; TotemTweaks.initialize should have run before the
        // first screen is made.
        Settings settings = TotemTweaks.settings();

        // The saving runnable is what writes the file; without it, edits would change only memory
        // and be replaced by the file's contents on the next initialize.
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(text("title"))
                .setSavingRunnable(TotemTweaks::saveSettings);

        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        ConfigCategory general = builder.getOrCreateCategory(text("category.general"));
        // Current values are passed as plain numbers read now, not as getters, so each field shows
        // the value at build time even if the settings change while the screen is open.
        general.addEntry(size(entryBuilder, "totem_size", settings.totemSize, DEFAULTS.totemSize,
                value -> settings.totemSize = value));
        general.addEntry(size(entryBuilder, "pop_size", settings.popSize, DEFAULTS.popSize,
                value -> settings.popSize = value));
        general.addEntry(toggle(entryBuilder, "disable_equip_animation", settings.disableEquipAnimation,
                DEFAULTS.disableEquipAnimation, value -> settings.disableEquipAnimation = value));

        ConfigCategory totemPop = builder.getOrCreateCategory(text("category.totem_pop"));
        totemPop.addEntry(toggle(entryBuilder, "pop_animation", settings.popAnimation, DEFAULTS.popAnimation,
                value -> settings.popAnimation = value));
        // Integer slider written inline because no helper covers ints; it spans 1 to 100, i.e. 100
        // possible values.
        totemPop.addEntry(entryBuilder.startIntSlider(text("animation_speed"), settings.animationSpeed, 1, 100)
                .setDefaultValue(DEFAULTS.animationSpeed)
                .setTooltip(text("animation_speed.description"))
                .setSaveConsumer(value -> settings.animationSpeed = value)
                .build());
        totemPop.addEntry(toggle(entryBuilder, "lock_rotation_position", settings.lockRotationPosition,
                DEFAULTS.lockRotationPosition, value -> settings.lockRotationPosition = value));
        totemPop.addEntry(toggle(entryBuilder, "disable_rotations", settings.disableRotations,
                DEFAULTS.disableRotations, value -> settings.disableRotations = value));
        totemPop.addEntry(toggle(entryBuilder, "static_size", settings.staticSize, DEFAULTS.staticSize,
                value -> settings.staticSize = value));

        ConfigCategory sizeAnimation = builder.getOrCreateCategory(text("category.size_animation"));
        sizeAnimation.addEntry(toggle(entryBuilder, "enable_totem_size_change", settings.enableTotemSizeChange,
                DEFAULTS.enableTotemSizeChange, value -> settings.enableTotemSizeChange = value));
        // Calls number directly to get a typed field with its own range, 0.1 to 5.0, instead of
        // the 0.05 to 2.0 used by the size entries.
        sizeAnimation.addEntry(number(entryBuilder, "totem_size_change_speed", settings.totemSizeChangeSpeed,
                DEFAULTS.totemSizeChangeSpeed, 0.1F, 5.0F, value -> settings.totemSizeChangeSpeed = value));
        sizeAnimation.addEntry(size(entryBuilder, "min_totem_size", settings.minTotemSize, DEFAULTS.minTotemSize,
                value -> settings.minTotemSize = value));
        sizeAnimation.addEntry(size(entryBuilder, "max_totem_size", settings.maxTotemSize, DEFAULTS.maxTotemSize,
                value -> settings.maxTotemSize = value));

        return builder.build();
    }

    /**
     * Boolean on/off entry; the tooltip key is the label key plus ".description", so every toggle
     * needs both translation keys.
     */
    private static BooleanListEntry toggle(ConfigEntryBuilder entryBuilder, String key, boolean value,
            boolean defaultValue, Consumer<Boolean> setter) {
        return entryBuilder.startBooleanToggle(text(key), value)
                .setDefaultValue(defaultValue)
                .setTooltip(text(key + ".description"))
                .setSaveConsumer(setter)
                .build();
    }

    /** Size field limited to 0.05–2.0. */
    private static FloatListEntry size(ConfigEntryBuilder entryBuilder, String key, float value,
            float defaultValue, Consumer<Float> setter) {
        // Fixes the range so all four size entries share it; for example a typed 2.5 falls outside
        // the accepted maximum of 2.0.
        return number(entryBuilder, key, value, defaultValue, 0.05F, 2.0F, setter);
    }

    private static FloatListEntry number(ConfigEntryBuilder entryBuilder, String key, float value,
            float defaultValue, float min, float max, Consumer<Float> setter) {
        return entryBuilder.startFloatField(text(key), value)
                .setDefaultValue(defaultValue)
                .setMin(min)
                .setMax(max)
                .setTooltip(text(key + ".description"))
                .setSaveConsumer(setter)
                .build();
    }

    private static class_2561 text(String key) {
        // Prefixes every key, so text("pop_size") resolves "totemtweaks.settings.pop_size" and its
        // tooltip "totemtweaks.settings.pop_size.description".
        return class_2561.method_43471("totemtweaks.settings." + key);
    }
}
