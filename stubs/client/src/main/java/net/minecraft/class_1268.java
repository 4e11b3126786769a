package net.minecraft;

/** Stand-in for a hand (InteractionHand). */
public enum class_1268 {
    MAIN_HAND, OFF_HAND
}
