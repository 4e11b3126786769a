/*
 * Builds a client command literal "totemTweaks" that, when run without arguments, opens the screen
 * produced by the supplied factory.
 */
package net.welletec.totemtweaks.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.function.UnaryOperator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class SettingsCommand {
    private SettingsCommand() {}

    public static <S> LiteralArgumentBuilder<S> create(UnaryOperator<Screen> settingsScreen) {
        return LiteralArgumentBuilder.<S>literal("totemTweaks")
            .executes(ignored -> run(settingsScreen));
    }

    private static int run(UnaryOperator<Screen> settingsScreen) {
        Minecraft minecraft = Minecraft.getInstance();
        // The screen change is handed to the client's schedule queue rather than done inline, and
        // the factory receives null as its screen argument.
        minecraft.schedule(() -> minecraft.setScreen(settingsScreen.apply(null)));
        // Brigadier reads the returned int as the command's result count, so 1 reports one
        // success.
        return 1;
    }
}
