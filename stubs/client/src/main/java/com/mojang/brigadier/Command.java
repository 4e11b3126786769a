package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

/** Stand-in for brigadier's command: what a typed command runs; its result counts its successes. */
@FunctionalInterface
public interface Command<S> {
    /**
     * Brigadier's run also declares CommandSyntaxException; this one throws nothing checked.
     */
    int run(CommandContext<S> context);
}
