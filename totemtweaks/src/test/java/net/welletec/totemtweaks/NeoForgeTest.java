/*
 * Checks that the mod's NeoForge setup acts only on the client side. Under the dedicated server it
 * writes no settings file, adds no commands and offers no config screen factory. Under the client
 * it creates config/totemtweaks.json, registers simulatePop and totemTweaks through
 * RegisterClientCommandsEvent, and exposes a factory whose YACL screen keeps the given parent.
 * Both halves share the game.dir property and NeoForge.EVENT_BUS, so the server half must run
 * first, while the settings file is still missing.
 */
package net.welletec.totemtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;

import dev.isxander.yacl3.gui.YACLScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.launch.NeoForgeClient;

class NeoForgeTest {
    @Test
    void onlyTheClientLoadsSettingsAndRegistersCommandsAndTheConfigButton(@TempDir Path game) throws Exception {
        // The expected settings path is resolved under this directory, so the property is set
        // before either construct call.
        System.setProperty("game.dir", game.toString());
        Path settingsFile = game.resolve("config/totemtweaks.json");

        ModContainer server = NeoForgeClient.construct(Dist.DEDICATED_SERVER).get(0);
        CommandDispatcher<Object> serverCommands = new CommandDispatcher<>();
        NeoForge.EVENT_BUS.post(new RegisterClientCommandsEvent(serverCommands));
        assertFalse(Files.exists(settingsFile));
        // Execute throwing IllegalArgumentException on this dispatcher is how the test shows that
        // no simulatePop command was registered.
        assertThrows(IllegalArgumentException.class, () -> serverCommands.execute("simulatePop", null));
        assertTrue(server.getCustomExtension(IConfigScreenFactory.class).isEmpty());

        List<ModContainer> client = NeoForgeClient.construct(Dist.CLIENT);
        CommandDispatcher<Object> commands = new CommandDispatcher<>();
        NeoForge.EVENT_BUS.post(new RegisterClientCommandsEvent(commands));
        assertTrue(Files.exists(settingsFile));
        // The results 0 and 1 are the values these two commands return, so they also show which
        // handler ran.
        assertEquals(0, commands.execute("simulatePop", null));
        assertEquals(1, commands.execute("totemTweaks", null));
        class_437 modList = new class_437(class_2561.method_43471("mods")) { };
        IConfigScreenFactory button = client.get(0).getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        // The YACL screen must hold this exact instance as its parent, not just an equal one.
        assertSame(modList, ((YACLScreen) button.createScreen(client.get(0), modList)).parent);
    }
}
