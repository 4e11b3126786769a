package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the matrix stack (PoseStack): it records each transform and drawing applied to it. */
public class class_4587 {
    public final List<String> applied = new ArrayList<>();

    public void method_46416(float x, float y, float z) {
        applied.add("translate " + x + " " + y + " " + z);
    }

    /**
     * PoseStack takes turns as quaternions and has no draw.
     */
    public void rotate(float degrees) {
        applied.add("rotate " + (degrees + 0.0F)); // -0 and 0 are the same turn
    }

    public void method_22905(float x, float y, float z) {
        applied.add("scale " + x + " " + y + " " + z);
    }

    public void draw(class_1799 stack) {
        applied.add("draw " + stack);
    }
}
