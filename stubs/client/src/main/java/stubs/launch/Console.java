package stubs.launch;

import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.function.UnaryOperator;

import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_746;

/** The player's input to the stand-in client, one action a line, and what happened. */
final class Console {
    private Console() { }

    /** @param configButton the mods list's config button: the mod's config screen, given the screen to return to */
    static <S> void run(CommandDispatcher<S> dispatcher, S source, UnaryOperator<class_437> configButton) throws IOException {
        class_310 client = class_310.method_1551();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            class_437 shown = client.screen;
            try {
                switch (words[0]) {
                    case "join" -> client.field_1724 = new class_746();
                    case "leave" -> client.field_1724 = null;
                    case "hold" -> client.field_1724.hold(words[1].equals("off") ? class_1268.OFF_HAND : class_1268.MAIN_HAND,
                            new class_1799(new class_1792(words[2])));
                    case "frame" -> System.out.println(String.join("\n", client.frame().applied));
                    case "config" -> client.method_1507(configButton.apply(client.screen));
                    case "screen" -> System.out.println(client.screen);
                    case "set" -> client.screen.set(words[1], words[2]);
                    case "save" -> {
                        client.screen.save();
                        System.out.println("Saved");
                    }
                    default -> System.out.println(line.startsWith("/")
                            ? "result " + dispatcher.execute(line.substring(1), source)
                            : "Actions: join, leave, hold main|off ITEM, frame, /COMMAND, config, screen, set ENTRY VALUE, save");
                }
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
            if (client.screen != shown) {
                System.out.println("Screen: " + client.screen);
            }
        }
    }
}
