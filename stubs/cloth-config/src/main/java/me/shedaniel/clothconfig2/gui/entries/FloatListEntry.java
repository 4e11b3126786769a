package me.shedaniel.clothconfig2.gui.entries;

import java.util.function.Consumer;
import java.util.function.Function;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

import net.minecraft.class_2561;

/** Stand-in for Cloth Config's float entry. */
public class FloatListEntry extends AbstractConfigListEntry<Float> {
    public FloatListEntry(class_2561 name, Float value, Float defaultValue, class_2561 tooltip, Function<String, Float> parser,
            Consumer<Float> saveConsumer) {
        super(name, value, defaultValue, tooltip, parser, saveConsumer);
    }
}
