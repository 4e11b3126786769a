package me.shedaniel.clothconfig2.impl.builders;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

import net.minecraft.class_2561;

/** Stand-in for Cloth Config's builder of a whole-number slider between a min and a max. */
public class IntSliderBuilder extends FieldBuilder<Integer, AbstractConfigListEntry<Integer>, IntSliderBuilder> {
    private final int min;
    private final int max;

    public IntSliderBuilder(class_2561 name, int value, int min, int max) {
        super(name, value);
        this.min = min;
        this.max = max;
    }

    @Override
    public AbstractConfigListEntry<Integer> build() {
        // Builds a plain entry; Cloth Config's builder returns an IntegerSliderEntry.
        return new AbstractConfigListEntry<>(name, value, defaultValue, tooltip,
                text -> within(Integer.parseInt(text), min, max), saveConsumer);
    }
}
