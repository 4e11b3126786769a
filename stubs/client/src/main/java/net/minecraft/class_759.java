package net.minecraft;

/** Stand-in for the first-person item renderer (ItemInHandRenderer). */
public class class_759 {
    /** Draws one arm with its item; the fourth float is the equip progress, 1 being fully lowered. */
    public void method_3228(class_746 player, float partialTick, float pitch, float swingProgress, float equipProgress,
            class_1268 hand, class_4587 matrices) {
        matrices.method_46416(0.0F, 1.0F - equipProgress, 0.0F);
        // Takes no stack, unlike the game's method; it reads the player's hand instead.
        method_3233(player.method_5998(hand), matrices);
    }

    public void method_3233(class_1799 stack, class_4587 matrices) {
        matrices.draw(stack);
    }
}
