package net.minecraft;

import java.util.Random;

/** Stand-in for the game renderer (GameRenderer): the pop of a used totem. */
public class class_757 {
    private final Random random = new Random();
    private class_1799 field_3978;
    /** Ticks left of the pop. */
    private int field_4007;
    private float field_4029;
    private float field_4003;

    /** Starts a 40-tick pop of the item, drifting to random offsets. */
    public void method_3189(class_1799 stack) {
        field_3978 = stack;
        field_4007 = 40;
        field_4029 = random.nextFloat() * 2.0F - 1.0F;
        field_4003 = random.nextFloat() * 2.0F - 1.0F;
    }

    void tick() {
        if (field_4007 > 0) {
            field_4007--;
        }
    }

    /** Draws the pop: it grows to 225 while it drifts, spins and wobbles, over its 40 ticks. */
    public void method_3171(class_4587 matrices, float partialTick) {
        if (field_3978 == null || field_4007 <= 0) {
            return;
        }
        int elapsed = 40 - field_4007;
        float progress = (elapsed + partialTick) / 40.0F;
        matrices.method_46416(field_4029 * progress, field_4003 * progress, -50.0F);
        // One axis turns here, while the game's pop turns about three.
        matrices.rotate(900.0F * progress * progress);
        matrices.rotate(6.0F * (float) Math.sin(progress * 10.0F));
        float size = 50.0F + 175.0F * progress;
        matrices.method_22905(size, -size, size);
        matrices.draw(field_3978);
    }
}
