/*
 * Checks how SettingsScreens.find picks a config library from a predicate over mod ids, and that
 * the Cloth Config screen it builds lists every setting, refuses an out-of-range size and writes a
 * saved change to totemtweaks.json. The screens used here expose set, save and a text listing, so
 * the checks work on strings and on the saved file, not on drawn widgets. The listing check is
 * shared with FabricTest, so both libraries must show the same three categories and twelve
 * options.
 */
package net.welletec.totemtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dev.isxander.yacl3.gui.YACLScreen;

import java.nio.file.Path;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;

import net.minecraft.class_437;
import net.welletec.totemtweaks.config.Settings;
import net.welletec.totemtweaks.config.SettingsScreens;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigScreensTest {
    @Test
    void yaclIsChosenBeforeClothAndNoLibraryGivesNoScreen() {
        // When every id is present YACL wins; with only cloth-config the Cloth screen is built;
        // with neither, find gives null rather than a factory. Each factory is applied to a null
        // parent.
        assertInstanceOf(YACLScreen.class, SettingsScreens.find(id -> true).apply(null));
        assertInstanceOf(ClothConfigScreen.class, SettingsScreens.find("cloth-config"::equals).apply(null));
        assertNull(SettingsScreens.find(id -> false));
    }

    @Test
    void clothScreenListsEveryOptionRefusesSizesOutOfRangeAndSaves(@TempDir Path config) {
        // Points the mod at the temporary folder, so the save below writes the totemtweaks.json
        // that is read back at the end.
        TotemTweaks.initialize(config);
        class_437 screen = SettingsScreens.find("cloth-config"::equals).apply(null);
        assertListsThreeCategoriesAndTwelveOptions(screen);

        // 2.5 lies outside the range the screen gives pop_size, so the entry throws and keeps its
        // value; only the 0.5 set next reaches the save.
        assertThrows(IllegalArgumentException.class, () -> screen.set("pop_size", "2.5"));
        screen.set("pop_size", "0.5");
        screen.save();
        assertEquals(0.5F, Settings.load(config.resolve("totemtweaks.json")).popSize);
    }

    static void assertListsThreeCategoriesAndTwelveOptions(class_437 screen) {
        String text = screen.toString();
        // One line for the title, one per category and one per option, 1 + 3 + 12 = 16; the
        // listing is passed as the message so a failure shows it. The second check fails if any
        // line still carries the raw "totemtweaks.settings." prefix.
        assertEquals(1 + 3 + 12, text.lines().count(), text);
        assertFalse(text.contains("totemtweaks.settings."), text);
    }
}
