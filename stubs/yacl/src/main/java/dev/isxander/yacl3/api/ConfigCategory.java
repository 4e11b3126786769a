package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

/** Stand-in for a YACL category: a named list of options. */
public record ConfigCategory(class_2561 name, List<Option<?>> options) {
    public static Builder createBuilder() {
        return new Builder();
    }

    /** Stand-in for YACL's category builder. */
    public static final class Builder {
        private final List<Option<?>> options = new ArrayList<>();
        private class_2561 name;

        public Builder name(class_2561 name) {
            this.name = name;
            return this;
        }

        public Builder option(Option<?> option) {
            options.add(option);
            return this;
        }

        /**
         * A missing name still builds a category here, while YACL's builder throws when no name
         * was set.
         */
        public ConfigCategory build() {
            return new ConfigCategory(name, List.copyOf(options));
        }
    }
}
