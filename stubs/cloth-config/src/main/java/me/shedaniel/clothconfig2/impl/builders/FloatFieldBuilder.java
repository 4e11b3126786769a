package me.shedaniel.clothconfig2.impl.builders;

import me.shedaniel.clothconfig2.gui.entries.FloatListEntry;

import net.minecraft.class_2561;

/** Stand-in for Cloth Config's builder of a decimal field, refusing a value outside its min and max. */
public class FloatFieldBuilder extends FieldBuilder<Float, FloatListEntry, FloatFieldBuilder> {
    private float min = -Float.MAX_VALUE;
    private float max = Float.MAX_VALUE;

    public FloatFieldBuilder(class_2561 name, float value) {
        super(name, value);
    }

    public FloatFieldBuilder setMin(float min) {
        this.min = min;
        return this;
    }

    public FloatFieldBuilder setMax(float max) {
        this.max = max;
        return this;
    }

    @Override
    public FloatListEntry build() {
        return new FloatListEntry(name, value, defaultValue, tooltip,
                text -> within(Float.parseFloat(text), min, max), saveConsumer);
    }
}
