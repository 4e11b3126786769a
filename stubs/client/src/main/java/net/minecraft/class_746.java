package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for the local player (LocalPlayer), holding an item in each hand. */
public class class_746 {
    private final Map<class_1268, class_1799> items = new EnumMap<>(class_1268.class);
    private final Map<class_1268, Float> lowered = new EnumMap<>(class_1268.class);

    public class_1799 method_5998(class_1268 hand) {
        return items.getOrDefault(hand, class_1799.EMPTY);
    }

    /** Puts a stack in a hand; the arm starts fully lowered and is raised over the next frames. */
    public void hold(class_1268 hand, class_1799 stack) {
        items.put(hand, stack);
        lowered.put(hand, 1.0F);
    }

    /** How far the arm is lowered this frame (the equip progress); it rises by a half each frame. */
    float lowerArm(class_1268 hand) {
        // A fresh arm reads 1, then 0.5, then 0; the game keeps equip progress in
        // ItemInHandRenderer instead.
        float progress = lowered.getOrDefault(hand, 0.0F);
        lowered.put(hand, Math.max(0.0F, progress - 0.5F));
        return progress;
    }
}
