/*
 * Builds a command literal named totemTweaks that, when executed, opens a screen made by the
 * caller's factory.
 */
package net.welletec.totemtweaks.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.function.UnaryOperator;

import net.minecraft.class_310;
import net.minecraft.class_437;

public final class SettingsCommand {

    private SettingsCommand() {
    }

    /**
     * Generic over the source type S, so the same literal can go to any dispatcher; the factory is
     * applied to null on each run.
     */
    public static <S> LiteralArgumentBuilder<S> create(UnaryOperator<class_437> settingsScreen) {
        return LiteralArgumentBuilder.<S>literal("totemTweaks")
                .executes(context -> run(settingsScreen));
    }

    private static int run(UnaryOperator<class_437> settingsScreen) {
        var minecraft = class_310.method_1551();
        // Open the screen on the client thread once the command has finished
        minecraft.method_63588(() -> minecraft.method_1507(settingsScreen.apply(null)));
        // Returning 1 reports a single success to Brigadier.
        return 1;
    }
}
