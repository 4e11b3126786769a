package net.minecraft;

/** Stand-in for an item (Item), known by its id. */
public record class_1792(String id) {
}
