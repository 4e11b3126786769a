/*
 * Initializes the mod on the Fabric client by passing Fabric's config directory to TotemTweaks. It
 * also hooks client command registration, handing the commands the settings screen builder chosen
 * from the loaded mods.
 */
package net.welletec.totemtweaks.loader.fabric;

import java.util.function.UnaryOperator;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_437;
import net.welletec.totemtweaks.TotemTweaks;
import net.welletec.totemtweaks.config.SettingsScreens;

/** Fabric client entry point: initialize the mod and register its client commands. */
public final class TotemTweaksFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        FabricLoader loader = FabricLoader.getInstance();
        // This is resolved once and captured by the lambda below, so each registration gets the
        // same builder, which may be null when SettingsScreens finds none.
        UnaryOperator<class_437> settingsScreen = SettingsScreens.find(loader::isModLoaded);
        TotemTweaks.initialize(loader.getConfigDir());
        // Only subscribes here; the lambda runs when Fabric fires the client command event, and it
        // ignores registryAccess.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> TotemTweaks.registerCommands(dispatcher, settingsScreen));
    }
}
