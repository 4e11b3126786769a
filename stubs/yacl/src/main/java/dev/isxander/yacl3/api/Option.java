package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;

/** Stand-in for a YACL option: a value bound to a getter and a setter; a change waits until save applies it. */
public final class Option<T> {
    public final class_2561 name;
    private final OptionDescription description;
    private final T defaultValue;
    private final Consumer<T> setter;
    private final ControllerBuilder<T> controller;
    private T pendingValue;

    private Option(Builder<T> builder) {
        name = builder.name;
        description = builder.description;
        defaultValue = builder.defaultValue;
        setter = builder.setter;
        pendingValue = builder.getter.get();
        controller = builder.controller.apply(this);
    }

    public static <T> Builder<T> createBuilder() {
        return new Builder<>();
    }

    public void set(String text) {
        pendingValue = controller.fit(text);
    }

    public void applyValue() {
        setter.accept(pendingValue);
    }

    @Override
    public String toString() {
        return name.getString() + " = " + pendingValue + " (default " + defaultValue + "): "
                + description.text().getString();
    }

    /** Stand-in for YACL's option builder. */
    public static final class Builder<T> {
        private class_2561 name;
        private OptionDescription description;
        private T defaultValue;
        private Supplier<T> getter;
        private Consumer<T> setter;
        private Function<Option<T>, ControllerBuilder<T>> controller;

        public Builder<T> name(class_2561 name) {
            this.name = name;
            return this;
        }

        public Builder<T> description(OptionDescription description) {
            this.description = description;
            return this;
        }

        public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
            this.defaultValue = defaultValue;
            this.getter = getter;
            this.setter = setter;
            return this;
        }

        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
            this.controller = controller;
            return this;
        }

        /**
         * Builds with whatever was set; YACL's builder checks that a binding and a controller were
         * given.
         */
        public Option<T> build() {
            return new Option<>(this);
        }
    }
}
