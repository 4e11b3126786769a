package me.shedaniel.clothconfig2.gui.entries;

import java.util.function.Consumer;
import java.util.function.Function;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

import net.minecraft.class_2561;

/** Stand-in for Cloth Config's boolean entry. */
public class BooleanListEntry extends AbstractConfigListEntry<Boolean> {
    public BooleanListEntry(class_2561 name, Boolean value, Boolean defaultValue, class_2561 tooltip, Function<String, Boolean> parser,
            Consumer<Boolean> saveConsumer) {
        super(name, value, defaultValue, tooltip, parser, saveConsumer);
    }
}
