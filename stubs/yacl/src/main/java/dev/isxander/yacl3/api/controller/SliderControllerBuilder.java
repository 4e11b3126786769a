package dev.isxander.yacl3.api.controller;

/** The part of YACL's sliders that keeps a value to its range, then to the nearest step from the minimum. */
abstract class SliderControllerBuilder<T extends Number, SELF> implements ControllerBuilder<T> {
    private double min;
    private double max;
    private double step = 1;

    public SELF range(T min, T max) {
        this.min = min.doubleValue();
        this.max = max.doubleValue();
        return self();
    }

    public SELF step(T step) {
        this.step = step.doubleValue();
        return self();
    }

    protected double onSlider(String text) {
        double value = Math.min(max, Math.max(min, Double.parseDouble(text)));
        return min + Math.round((value - min) / step) * step;
    }

    @SuppressWarnings("unchecked")
    private SELF self() {
        return (SELF) this;
    }
}
