/*
 * Checks that Settings round-trips through TotemTweaks.initialize, settings() and saveSettings,
 * using a JSON file in a temporary config folder. It also checks how heldTotemSize picks between
 * the fixed size and the min/max range.
 */
package net.welletec.totemtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.welletec.totemtweaks.config.Settings;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsTest {
    @Test
    void settingsFileIsWrittenReadAndSaved(@TempDir Path config) throws IOException {
        Path file = config.resolve("totemtweaks.json");
        TotemTweaks.initialize(config);
        // No file exists yet, so initialize writes one with defaults, and 40 is the default
        // animationSpeed read back from it.
        assertEquals(40, Settings.load(file).animationSpeed);

        // The file sets only animationSpeed, so popAnimation staying true shows that missing
        // fields keep their defaults.
        Files.writeString(file, "{ \"animationSpeed\": 12 }");
        TotemTweaks.initialize(config);
        assertEquals(12, TotemTweaks.settings().animationSpeed);
        assertTrue(TotemTweaks.settings().popAnimation);

        TotemTweaks.settings().popSize = 1.5F;
        TotemTweaks.saveSettings();
        assertEquals(1.5F, Settings.load(file).popSize);
    }

    @Test
    void heldTotemSizeIsFixedOrMovesBetweenMinAndMax() {
        Settings settings = new Settings();
        settings.totemSize = 0.7F;
        assertEquals(0.7F, settings.heldTotemSize());

        settings.enableTotemSizeChange = true;
        settings.minTotemSize = 0.2F;
        settings.maxTotemSize = 0.4F;
        // Once the change is enabled, the fixed totemSize of 0.7 is ignored, and the test checks
        // only that the result lies within the 0.2 to 0.4 bounds.
        float size = settings.heldTotemSize();
        assertTrue(size >= 0.2F && size <= 0.4F, "size " + size);
    }
}
