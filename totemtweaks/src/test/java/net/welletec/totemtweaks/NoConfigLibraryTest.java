/*
 * Runs the Fabric and NeoForge client entry points with neither config library present. It checks
 * that the simulatePop command is still registered, but that the totemTweaks settings command, the
 * Mod Menu screen and the NeoForge IConfigScreenFactory extension are all missing.
 */
package net.welletec.totemtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;

import java.nio.file.Path;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.welletec.totemtweaks.loader.fabric.ModMenuIntegration;
import net.welletec.totemtweaks.loader.fabric.TotemTweaksFabric;
import net.welletec.totemtweaks.loader.neoforge.TotemTweaksNeoForge;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NoConfigLibraryTest {
    @Test
    void withoutAConfigLibraryThereIsNoSettingsCommandNorConfigButton(@TempDir Path game) {
        // Sets game.dir to the temporary folder before the entry points run, so this test uses its
        // own game directory.
        System.setProperty("game.dir", game.toString());
        // The loaders find no mod descriptor, so neither config library is installed.
        Thread.currentThread().setContextClassLoader(new ClassLoader(null) { });

        new TotemTweaksFabric().onInitializeClient();
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        // The invoker runs the callbacks registered so far, including the one onInitializeClient
        // added, against this dispatcher.
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, null);
        assertEquals(0, dispatcher.execute("simulatePop", null));
        // IllegalArgumentException here shows that the totemTweaks command was never added,
        // because it depends on a config library.
        assertThrows(IllegalArgumentException.class, () -> dispatcher.execute("totemTweaks", null));
        // With no library, the Mod Menu factory returns null instead of building a screen.
        assertNull(new ModMenuIntegration().getModConfigScreenFactory().create(null));

        ModContainer container = new ModContainer();
        new TotemTweaksNeoForge(container, Dist.CLIENT);
        // The constructor adds the config screen extension only when a library is found, so here
        // the container has none.
        assertTrue(container.getCustomExtension(IConfigScreenFactory.class).isEmpty());
    }
}
