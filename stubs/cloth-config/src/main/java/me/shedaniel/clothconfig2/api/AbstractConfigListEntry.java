package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

/** Stand-in for a Cloth Config entry: a named value that a player changes and that is handed on on save. */
public class AbstractConfigListEntry<T> {
    public final class_2561 name;
    private final T defaultValue;
    private final class_2561 tooltip;
    private final Function<String, T> parser;
    private final Consumer<T> saveConsumer;
    private T value;

    public AbstractConfigListEntry(class_2561 name, T value, T defaultValue, class_2561 tooltip,
            Function<String, T> parser, Consumer<T> saveConsumer) {
        this.name = name;
        this.value = value;
        this.defaultValue = defaultValue;
        this.tooltip = tooltip;
        this.parser = parser;
        this.saveConsumer = saveConsumer;
    }

    /** Takes a typed value; one that the entry refuses leaves the value as it was. */
    public void set(String text) {
        value = parser.apply(text);
    }

    public void save() {
        saveConsumer.accept(value);
    }

    @Override
    public String toString() {
        return name.getString() + " = " + value + " (default " + defaultValue + "): " + tooltip.getString();
    }
}
