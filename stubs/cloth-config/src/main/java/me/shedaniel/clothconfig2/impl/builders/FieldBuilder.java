package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

import net.minecraft.class_2561;

/** Stand-in for Cloth Config's entry builder: what every kind of entry is given. */
public abstract class FieldBuilder<T, A extends AbstractConfigListEntry<T>, SELF extends FieldBuilder<T, A, SELF>> {
    protected final class_2561 name;
    protected final T value;
    protected T defaultValue;
    protected class_2561 tooltip;
    protected Consumer<T> saveConsumer = value -> { };

    protected FieldBuilder(class_2561 name, T value) {
        this.name = name;
        this.value = value;
    }

    public SELF setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return self();
    }

    public SELF setTooltip(class_2561 tooltip) {
        this.tooltip = tooltip;
        return self();
    }

    public SELF setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return self();
    }

    public abstract A build();

    /** Refuses a value outside min to max, as the entry's field does. */
    protected static <N extends Comparable<N>> N within(N value, N min, N max) {
        // Throws here, whereas Cloth Config's own entry reports a value out of range as an error
        // on screen.
        if (value.compareTo(min) < 0 || value.compareTo(max) > 0) {
            throw new IllegalArgumentException(value + " is not between " + min + " and " + max);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private SELF self() {
        return (SELF) this;
    }
}
