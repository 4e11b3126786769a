/*
 * Builds the settings editor with Yet Another Config Lib for the shared Settings object from
 * TotemTweaks.settings(). create chains three categories of options, most made through the toggle,
 * size and slider helpers, each bound by a getter, a setter and a default taken from a fresh
 * Settings. The getters read the live fields, the setters write them back, and the save hook
 * TotemTweaks.saveSettings persists the file. The categories and keys match the Cloth Config
 * screen, but every float option here is a stepped slider rather than a typed field.
 */
package net.welletec.totemtweaks.config;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.FloatSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.welletec.totemtweaks.TotemTweaks;

import org.jetbrains.annotations.Nullable;

/** Builds the config screen with Yet Another Config Lib v3 (shown when it is installed). */
public final class YaclSettingsScreen {
    /**
     * Only its initial field values are used, as the reset default in each binding; it is never
     * modified.
     */
    private static final Settings DEFAULTS = new Settings();

    private YaclSettingsScreen() { }

    /** {@code parent} may be {@code null}. */
    public static class_437 create(@Nullable class_437 parent) {
        // Captured by every getter and setter lambda, so the screen keeps reading and writing this
        // instance even if TotemTweaks later holds a different one.
        Settings settings = TotemTweaks.settings();

        // Each category is built and closed with build() before the next begins; the animation
        // speed option is written inline as an integer slider from 1 to 100 in steps of 1, giving
        // 100 positions, and generateScreen(parent) turns the finished config into the screen,
        // with parent possibly null as SettingsCommand passes it.
        return YetAnotherConfigLib.createBuilder()
                .title(text("title"))
                .category(ConfigCategory.createBuilder()
                        .name(text("category.general"))
                        .option(size("totem_size", DEFAULTS.totemSize,
                                () -> settings.totemSize, value -> settings.totemSize = value))
                        .option(size("pop_size", DEFAULTS.popSize,
                                () -> settings.popSize, value -> settings.popSize = value))
                        .option(toggle("disable_equip_animation", DEFAULTS.disableEquipAnimation,
                                () -> settings.disableEquipAnimation,
                                value -> settings.disableEquipAnimation = value))
                        .build()
                )
                .category(ConfigCategory.createBuilder()
                        .name(text("category.totem_pop"))
                        .option(toggle("pop_animation", DEFAULTS.popAnimation,
                                () -> settings.popAnimation, value -> settings.popAnimation = value))
                        .option(Option.<Integer>createBuilder()
                                .name(text("animation_speed"))
                                .description(OptionDescription.of(text("animation_speed.description")))
                                .binding(DEFAULTS.animationSpeed,
                                        () -> settings.animationSpeed,
                                        value -> settings.animationSpeed = value)
                                .controller(option -> IntegerSliderControllerBuilder.create(option)
                                        .range(1, 100)
                                        .step(1))
                                .build())
                        .option(toggle("lock_rotation_position", DEFAULTS.lockRotationPosition,
                                () -> settings.lockRotationPosition,
                                value -> settings.lockRotationPosition = value))
                        .option(toggle("disable_rotations", DEFAULTS.disableRotations,
                                () -> settings.disableRotations, value -> settings.disableRotations = value))
                        .option(toggle("static_size", DEFAULTS.staticSize,
                                () -> settings.staticSize, value -> settings.staticSize = value))
                        .build()
                )
                .category(ConfigCategory.createBuilder()
                        .name(text("category.size_animation"))
                        .option(toggle("enable_totem_size_change", DEFAULTS.enableTotemSizeChange,
                                () -> settings.enableTotemSizeChange,
                                value -> settings.enableTotemSizeChange = value))
                        .option(slider("totem_size_change_speed", DEFAULTS.totemSizeChangeSpeed,
                                0.1F, 5.0F, 0.1F,
                                () -> settings.totemSizeChangeSpeed,
                                value -> settings.totemSizeChangeSpeed = value))
                        .option(size("min_totem_size", DEFAULTS.minTotemSize,
                                () -> settings.minTotemSize, value -> settings.minTotemSize = value))
                        .option(size("max_totem_size", DEFAULTS.maxTotemSize,
                                () -> settings.maxTotemSize, value -> settings.maxTotemSize = value))
                        .build()
                )
                .save(TotemTweaks::saveSettings)
                .build()
                .generateScreen(parent);
    }

    /**
     * Checkbox option whose description key is the name key plus ".description"; the binding's
     * default is what resetting the option restores.
     */
    private static Option<Boolean> toggle(String key, boolean defaultValue,
            Supplier<Boolean> getter, Consumer<Boolean> setter) {
        return Option.<Boolean>createBuilder()
                .name(text(key))
                .description(OptionDescription.of(text(key + ".description")))
                .binding(defaultValue, getter, setter)
                .controller(TickBoxControllerBuilder::create)
                .build();
    }

    /** Size slider limited to 0.05–2.0 in steps of 0.05. */
    private static Option<Float> size(String key, float defaultValue,
            Supplier<Float> getter, Consumer<Float> setter) {
        // Range and step give 40 positions: 0.05, 0.10 and so on up to 2.00, since (2.0 - 0.05) /
        // 0.05 = 39 intervals.
        return slider(key, defaultValue, 0.05F, 2.0F, 0.05F, getter, setter);
    }

    /**
     * Shared by size and the size-change speed option; with min 0.1, max 5.0 and step 0.1 the
     * speed slider has 50 positions.
     */
    private static Option<Float> slider(String key, float defaultValue, float min, float max, float step,
            Supplier<Float> getter, Consumer<Float> setter) {
        // The controller lambda captures min, max and step, so each option gets its own range
        // rather than a shared one.
        return Option.<Float>createBuilder()
                .name(text(key))
                .description(OptionDescription.of(text(key + ".description")))
                .binding(defaultValue, getter, setter)
                .controller(option -> FloatSliderControllerBuilder.create(option)
                        .range(min, max)
                        .step(step))
                .build();
    }

    private static class_2561 text(String key) {
        // Same prefix as the Cloth screen, so both screens draw on one set of translations, e.g.
        // "totemtweaks.settings.title".
        return class_2561.method_43471("totemtweaks.settings." + key);
    }
}
