package me.shedaniel.clothconfig2.gui;

import java.util.List;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigCategory;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/** Stand-in for Cloth Config's screen: its categories and entries, changed one at a time and saved together. */
public class ClothConfigScreen extends class_437 {
    public final class_437 parent;
    private final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    public ClothConfigScreen(class_437 parent, class_2561 title, List<ConfigCategory> categories, Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.categories = categories;
        this.savingRunnable = savingRunnable;
    }

    @Override
    public void set(String entry, String value) {
        categories.stream().flatMap(category -> category.entries.stream())
                .filter(candidate -> candidate.name.key.endsWith("." + entry)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No entry " + entry)).set(value);
    }

    /** Hands each value to its save consumer, then runs the saving runnable. */
    @Override
    public void save() {
        categories.forEach(category -> category.entries.forEach(AbstractConfigListEntry::save));
        savingRunnable.run();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(title.getString());
        for (ConfigCategory category : categories) {
            text.append("\n[").append(category.name.getString()).append(']');
            category.entries.forEach(entry -> text.append("\n  ").append(entry));
        }
        return text.toString();
    }
}
