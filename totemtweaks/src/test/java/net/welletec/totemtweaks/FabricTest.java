/*
 * Drives the Fabric client entry point: each test sets game.dir to a fresh temporary folder,
 * initializes the mod and replays command registration into its own dispatcher, then runs commands
 * by name. simulatePop must do nothing without a player and draw the totem with one. totemTweaks
 * must open the YACL screen, whose saved values are kept to their range and land in
 * config/totemtweaks.json under the game folder. The Mod Menu factory must open that screen over
 * the parent it is given.
 */
package net.welletec.totemtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandDispatcher;

import dev.isxander.yacl3.gui.YACLScreen;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_746;
import net.welletec.totemtweaks.config.Settings;
import net.welletec.totemtweaks.loader.fabric.ModMenuIntegration;
import net.welletec.totemtweaks.loader.fabric.TotemTweaksFabric;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FabricTest {
    private final class_310 client = class_310.method_1551();
    private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
    @TempDir
    private Path game;

    @BeforeEach
    void start() {
        // Must be set before onInitializeClient, since the settings file is later found under this
        // folder as config/totemtweaks.json.
        System.setProperty("game.dir", game.toString());
        new TotemTweaksFabric().onInitializeClient();
        // Registration only reaches this dispatcher when the event is invoked after
        // initialization, which is when the mod adds its listener.
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, null);
    }

    @Test
    void simulatePopPlaysOnlyInAWorld() {
        client.field_1724 = null;
        // With no player the command returns 0 and the next frame records nothing.
        assertEquals(0, dispatcher.execute("simulatePop", null));
        assertEquals(List.of(), client.frame().applied);

        client.field_1724 = new class_746();
        // With a player present it returns 1 and the next frame draws the totem.
        assertEquals(1, dispatcher.execute("simulatePop", null));
        assertTrue(client.frame().applied.contains("draw totem_of_undying"));
    }

    @Test
    void totemTweaksOpensTheYaclScreenWhoseSaveKeepsItsRangeAndLandsInTheSettingsFile() {
        assertEquals(1, dispatcher.execute("totemTweaks", null));
        // A frame runs before client.screen is read, so an opening that the command leaves for the
        // next frame has taken place.
        client.frame();
        class_437 screen = assertInstanceOf(YACLScreen.class, client.screen);
        ConfigScreensTest.assertListsThreeCategoriesAndTwelveOptions(screen);
        // "500" is clamped to the slider's maximum, then snapped to the nearest step from its
        // minimum; the file then holds 100, so 100 is the top of the range and lands on a step.
        screen.set("animation_speed", "500");
        screen.save();
        assertEquals(100, Settings.load(game.resolve("config/totemtweaks.json")).animationSpeed);
    }

    @Test
    void modMenuOpensTheSettingsScreenOverItsParent() {
        // An empty subclass serves as the mod list; assertSame checks that the very same object is
        // kept as the screen's parent.
        class_437 modList = new class_437(class_2561.method_43471("mods")) { };
        YACLScreen screen = assertInstanceOf(YACLScreen.class,
                new ModMenuIntegration().getModConfigScreenFactory().create(modList));
        assertSame(modList, screen.parent);
    }
}
