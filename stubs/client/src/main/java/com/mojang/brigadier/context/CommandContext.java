package com.mojang.brigadier.context;

/** Stand-in for brigadier's command context, which the commands here take and do not read. */
public final class CommandContext<S> {
}
