package net.welletec.totemtweaks.loader.neoforge;

import java.util.function.UnaryOperator;

import net.minecraft.class_437;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.welletec.totemtweaks.TotemTweaks;
import net.welletec.totemtweaks.config.SettingsScreens;

/** Common NeoForge entry point, run by both the {@code client} and {@code server} dists. */
@Mod(TotemTweaks.MOD_ID)
public final class TotemTweaksNeoForge {

    /**
     * Bootstraps the mod. Called on both physical sides — it must never touch client-only classes,
     * and anything side-specific (commands, the config screen) is gated on the dist.
     *
     * @param container this mod's container
     * @param dist      the side we're running on
     */
    public TotemTweaksNeoForge(final ModContainer container, final Dist dist) {
        // Everything this mod does is client-side, so a dedicated server has no reason to load
        // settings or register commands.
        if (!dist.isClient()) {
            return;
        }

        // Resolved first so the command opens the same screen the mods menu does.
        final UnaryOperator<class_437> settingsScreen = SettingsScreens.find(ModList.get()::isLoaded);

        // Runs before the command listener and the config screen are registered, so neither can be
        // reached before the mod is initialized with the config directory.
        TotemTweaks.initialize(FMLPaths.CONFIGDIR.get());
        NeoForge.EVENT_BUS.addListener((RegisterClientCommandsEvent event) ->
                TotemTweaks.registerCommands(event.getDispatcher(), settingsScreen));

        // A null screen means none was found: the mods menu then gets no config button, but the
        // command is still registered and receives the null operator.
        if (settingsScreen != null) {
            registerSettingsScreen(container, settingsScreen);
        }
    }

    /**
     * Registers the config button in the mods menu. Kept in its own method so the
     * {@link IConfigScreenFactory} class — client-only — is only resolved once we know we're on the
     * client.
     */
    private static void registerSettingsScreen(
            final ModContainer container, final UnaryOperator<class_437> settingsScreen) {
        // The owner argument is unused; only the parent screen is passed on to the settings
        // screen.
        container.registerExtensionPoint(IConfigScreenFactory.class,
                (owner, parent) -> settingsScreen.apply(parent));
    }
}
