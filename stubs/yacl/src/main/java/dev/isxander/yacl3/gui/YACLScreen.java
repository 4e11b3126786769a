package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import net.minecraft.class_437;

/** Stand-in for YACL's screen: its categories and options, changed one at a time and saved together. */
public class YACLScreen extends class_437 {
    private final YetAnotherConfigLib config;
    public final class_437 parent;

    public YACLScreen(YetAnotherConfigLib config, class_437 parent) {
        super(config.title());
        this.config = config;
        this.parent = parent;
    }

    @Override
    public void set(String entry, String value) {
        config.categories().stream().flatMap(category -> category.options().stream())
                .filter(option -> option.name.key.endsWith("." + entry)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No option " + entry)).set(value);
    }

    /** Applies each pending value through its binding, then runs the save function. */
    @Override
    public void save() {
        config.categories().forEach(category -> category.options().forEach(Option::applyValue));
        config.saveFunction().run();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(title.getString());
        for (ConfigCategory category : config.categories()) {
            text.append("\n[").append(category.name().getString()).append(']');
            category.options().forEach(option -> text.append("\n  ").append(option));
        }
        return text.toString();
    }
}
