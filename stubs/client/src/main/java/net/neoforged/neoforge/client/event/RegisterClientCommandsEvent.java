package net.neoforged.neoforge.client.event;

import com.mojang.brigadier.CommandDispatcher;

import net.neoforged.bus.api.Event;

/** Stand-in for NeoForge's event that asks for client commands on the client's dispatcher. */
public class RegisterClientCommandsEvent extends Event {
    /**
     * Typed Object here, where NeoForge's dispatcher is of CommandSourceStack.
     */
    private final CommandDispatcher<Object> dispatcher;

    public RegisterClientCommandsEvent(CommandDispatcher<Object> dispatcher) {
        this.dispatcher = dispatcher;
    }

    public CommandDispatcher<Object> getDispatcher() {
        return dispatcher;
    }
}
