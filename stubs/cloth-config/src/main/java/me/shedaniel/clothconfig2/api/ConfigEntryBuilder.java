package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.BooleanToggleBuilder;
import me.shedaniel.clothconfig2.impl.builders.FloatFieldBuilder;
import me.shedaniel.clothconfig2.impl.builders.IntSliderBuilder;

import net.minecraft.class_2561;

/** Stand-in for Cloth Config's start of each kind of entry. */
public class ConfigEntryBuilder {
    public IntSliderBuilder startIntSlider(class_2561 name, int value, int min, int max) {
        return new IntSliderBuilder(name, value, min, max);
    }

    public BooleanToggleBuilder startBooleanToggle(class_2561 name, boolean value) {
        return new BooleanToggleBuilder(name, value);
    }

    public FloatFieldBuilder startFloatField(class_2561 name, float value) {
        return new FloatFieldBuilder(name, value);
    }
}
