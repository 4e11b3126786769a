package me.shedaniel.clothconfig2.impl.builders;

import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;

import net.minecraft.class_2561;

/** Stand-in for Cloth Config's builder of an on/off toggle. */
public class BooleanToggleBuilder extends FieldBuilder<Boolean, BooleanListEntry, BooleanToggleBuilder> {
    public BooleanToggleBuilder(class_2561 name, boolean value) {
        super(name, value);
    }

    @Override
    public BooleanListEntry build() {
        // Any typed text but true, in any case, gives false here; Cloth Config's toggle flips on a
        // click instead.
        return new BooleanListEntry(name, value, defaultValue, tooltip, Boolean::parseBoolean, saveConsumer);
    }
}
