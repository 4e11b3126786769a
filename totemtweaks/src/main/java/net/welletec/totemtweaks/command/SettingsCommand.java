package net.welletec.totemtweaks.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.function.UnaryOperator;

import net.minecraft.class_310;
import net.minecraft.class_437;

/** {@code /totemTweaks} — opens the settings screen that fits the installed config library. */
public final class SettingsCommand {
    private SettingsCommand() { }

    /**
     * @param settingsScreen builds the config screen (given {@code null} as its parent); the platform
     *                       resolves this and only offers the command when it is non-{@code null}.
     */
    public static <S> LiteralArgumentBuilder<S> create(UnaryOperator<class_437> settingsScreen) {
        return LiteralArgumentBuilder.<S>literal("totemTweaks")
                .executes(context -> run(settingsScreen));
    }

    private static int run(UnaryOperator<class_437> settingsScreen) {
        class_310 client = class_310.method_1551();
        // The screen is built and opened inside the task given to method_18858, not directly in
        // the command callback. The parent passed is null.
        client.method_18858(() -> client.method_1507(settingsScreen.apply(null)));
        // The return value is the command result; 1 reports one success.
        return 1;
    }
}
