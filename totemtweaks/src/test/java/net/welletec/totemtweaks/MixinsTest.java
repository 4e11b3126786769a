/*
 * Exercises the mixins through game classes that record each matrix operation and draw as a
 * string, so each check compares the list a frame applied. Every test starts from default settings
 * in a temporary folder with no player, then changes fields on the live settings object; the
 * mixins read them on the next frame, so no save is needed. popAfter starts a pop, lets frames
 * pass and returns the record of the following frame.
 */
package net.welletec.totemtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.welletec.totemtweaks.config.Settings;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mixins as the stand-in loader applies them to the game classes. */
class MixinsTest {
    private static final class_1799 TOTEM = new class_1799(class_1802.field_8288);

    private final class_310 client = class_310.method_1551();
    private Settings settings;

    @BeforeEach
    void defaults(@TempDir Path config) {
        TotemTweaks.initialize(config);
        // Later assignments go to this object, and the assertions show that the mixins pick them
        // up without a reload.
        settings = TotemTweaks.settings();
        // With no player only the pop is drawn, so indexes into a frame's record point at the
        // pop's steps.
        client.field_1724 = null;
    }

    /** Starts a pop, lets the given number of frames pass, and gives what the next frame draws. */
    private List<String> popAfter(int frames) {
        client.field_1773.method_3189(TOTEM);
        for (int frame = 0; frame < frames; frame++) {
            client.frame();
        }
        // popAfter(n) thus gives the pop's (n + 1)th frame, counting the first frame after it
        // starts as one.
        return client.frame().applied;
    }

    @Test
    void popAnimationOffPlaysNoPopAndOnLastsTheAnimationSpeedWithOffsetsLockedOrKept() {
        settings.popAnimation = false;
        // With the pop animation off even its first frame records nothing.
        assertEquals(List.of(), popAfter(0));

        settings.popAnimation = true;
        settings.animationSpeed = 3;
        // With animationSpeed 3 the pop is drawn on exactly three frames: the third still records
        // translate, two rotates, scale and the draw at index 4, and the fourth records nothing.
        assertEquals("draw totem_of_undying", popAfter(2).get(4));
        assertEquals(List.of(), client.frame().applied);

        // Without the lock the pop's first translate on its second frame is something other than 0
        // 0 -50; with lockRotationPosition it is pinned there.
        assertNotEquals("translate 0.0 0.0 -50.0", popAfter(1).get(0));
        settings.lockRotationPosition = true;
        assertEquals("translate 0.0 0.0 -50.0", popAfter(1).get(0));
    }

    @Test
    void popIsDrawnOverTheAnimationSpeedWithRotationsAndSizeAsSet() {
        settings.animationSpeed = 20;
        List<String> halfway = popAfter(10);
        // Halfway through a 20-frame pop at pop size 1 the scale is 137.5, with y negated.
        assertEquals("scale 137.5 -137.5 137.5", halfway.get(3));
        assertNotEquals("rotate 0.0", halfway.get(1));
        assertNotEquals("rotate 0.0", halfway.get(2));

        settings.disableRotations = true;
        settings.popSize = 2.0F;
        // Disabling rotations turns both rotates to 0; pop size 2 doubles the halfway scale from
        // 137.5 to 275, so the scale is proportional to pop size.
        assertEquals(List.of("rotate 0.0", "rotate 0.0", "scale 275.0 -275.0 275.0"), popAfter(10).subList(1, 4));

        settings.staticSize = true;
        settings.popSize = 0.5F;
        // With staticSize the scale no longer follows the pop's progress: pop size 0.5 gives
        // 112.5, which is 225 per unit of pop size, not the halfway 137.5.
        assertEquals("scale 112.5 -112.5 112.5", popAfter(10).get(3));
    }

    @Test
    void heldTotemIsRaisedAtOnceAndScaledOnlyWhileAnArmIsDrawn() {
        settings.disableEquipAnimation = true;
        settings.totemSize = 0.5F;
        client.field_1724 = new class_746();
        client.field_1724.hold(class_1268.MAIN_HAND, TOTEM);
        client.field_1724.hold(class_1268.OFF_HAND, new class_1799(new class_1792("apple")));
        // With the equip animation off, the main-hand totem is fully raised on the first frame and
        // scaled to totemSize 0.5; the apple in the other hand gets no scale.
        assertEquals(List.of("translate 0.0 1.0 0.0", "scale 0.5 0.5 0.5", "draw totem_of_undying",
                "translate 0.0 0.0 0.0", "draw apple"), client.frame().applied);

        class_4587 matrices = new class_4587();
        client.itemInHandRenderer.method_3233(TOTEM, matrices);
        // The same totem drawn straight through itemInHandRenderer, with no arm being drawn,
        // records only the draw and no scale.
        assertEquals(List.of("draw totem_of_undying"), matrices.applied);
    }
}
