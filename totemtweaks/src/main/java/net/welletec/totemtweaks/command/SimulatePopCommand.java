package net.welletec.totemtweaks.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;

/**
 * {@code /simulatePop} — plays the floating totem animation for the local player.
 * Client-only; does nothing outside a world.
 */
public final class SimulatePopCommand {
    private SimulatePopCommand() { }

    public static <S> LiteralArgumentBuilder<S> create() {
        return LiteralArgumentBuilder.<S>literal("simulatePop").executes(context -> run());
    }

    private static int run() {
        class_310 client = class_310.method_1551();
        // Returning 0 reports no success to the dispatcher.
        if (client.field_1724 == null) {
            return 0; // no world, nothing to simulate
        }
        // A fresh single stack is made on every run and only handed to method_3189; it never
        // enters an inventory.
        class_1799 totem = new class_1799(class_1802.field_8288);
        client.field_1773.method_3189(totem); // starts the floating totem animation
        return 1;
    }
}
