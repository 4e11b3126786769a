package dev.isxander.yacl3.api.controller;

/** Stand-in for YACL's controller: it turns what a player enters into a value that the control offers. */
public interface ControllerBuilder<T> {
    T fit(String text);
}
