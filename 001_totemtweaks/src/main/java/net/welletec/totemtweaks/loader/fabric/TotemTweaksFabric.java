/*
 * Fabric client entry point: it looks up a settings-screen factory, initializes the core with
 * Fabric's config directory, then registers client commands that receive that factory.
 */
package net.welletec.totemtweaks.loader.fabric;

import com.mojang.brigadier.CommandDispatcher;

import java.util.function.UnaryOperator;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandBuildContext;
import net.welletec.totemtweaks.TotemTweaks;
import net.welletec.totemtweaks.config.SettingsScreens;

public final class TotemTweaksFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        FabricLoader fabric = FabricLoader.getInstance();
        // Resolved once at startup; it may be null, and the null is passed on to registerCommands
        // unchanged.
        UnaryOperator<Screen> settingsScreen = SettingsScreens.find(fabric::isModLoaded);
        TotemTweaks.initialize(fabric.getConfigDir());
        // Commands are added only when Fabric fires this callback; the build context is not used.
        ClientCommandRegistrationCallback.EVENT.register((CommandDispatcher<FabricClientCommandSource> dispatcher,
                                                         CommandBuildContext registryAccess) ->
                TotemTweaks.registerCommands(dispatcher, settingsScreen));
    }
}
