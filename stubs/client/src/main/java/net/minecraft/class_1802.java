package net.minecraft;

/** Stand-in for the item list (Items). */
public final class class_1802 {
    /** The totem of undying. */
    public static final class_1792 field_8288 = new class_1792("totem_of_undying");

    private class_1802() { }
}
