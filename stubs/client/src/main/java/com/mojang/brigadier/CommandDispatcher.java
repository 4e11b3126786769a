package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for brigadier's dispatcher: registers commands and runs typed ones. */
public class CommandDispatcher<S> {
    private final Map<String, Command<S>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        commands.put(command.getLiteral(), command.getCommand());
    }

    /** Runs a typed command (without its slash) and gives its result; an unknown command fails. */
    public int execute(String input, S source) {
        // The input must equal one literal, with no arguments; brigadier would throw
        // CommandSyntaxException, not IllegalArgumentException.
        Command<S> command = commands.get(input.trim());
        if (command == null) {
            throw new IllegalArgumentException("Unknown command: " + input);
        }
        return command.run(new CommandContext<>());
    }
}
