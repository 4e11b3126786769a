package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/** Stand-in for YACL's slider of int values, with a range and a step. */
public final class IntegerSliderControllerBuilder extends SliderControllerBuilder<Integer, IntegerSliderControllerBuilder> {
    public static IntegerSliderControllerBuilder create(Option<Integer> option) {
        // Ignores the option, which YACL's builder keeps.
        return new IntegerSliderControllerBuilder();
    }

    @Override
    public Integer fit(String text) {
        return (int) Math.round(onSlider(text));
    }
}
