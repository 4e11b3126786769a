package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/** Stand-in for YACL's slider of float values, with a range and a step. */
public final class FloatSliderControllerBuilder extends SliderControllerBuilder<Float, FloatSliderControllerBuilder> {
    public static FloatSliderControllerBuilder create(Option<Float> option) {
        // Ignores the option, which YACL's builder keeps.
        return new FloatSliderControllerBuilder();
    }

    @Override
    public Float fit(String text) {
        return (float) onSlider(text);
    }
}
