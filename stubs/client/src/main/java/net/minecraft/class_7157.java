package net.minecraft;

/** Stand-in for the context that commands are built in (CommandBuildContext). */
public interface class_7157 {
}
