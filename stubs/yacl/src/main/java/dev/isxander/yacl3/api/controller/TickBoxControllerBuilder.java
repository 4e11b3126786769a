package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/** Stand-in for YACL's tick box. */
public final class TickBoxControllerBuilder implements ControllerBuilder<Boolean> {
    public static TickBoxControllerBuilder create(Option<Boolean> option) {
        // Ignores the option, unlike YACL's builder.
        return new TickBoxControllerBuilder();
    }

    @Override
    public Boolean fit(String text) {
        return Boolean.parseBoolean(text);
    }
}
