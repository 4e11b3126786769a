package stubs.launch;

import com.mojang.brigadier.CommandDispatcher;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_7157;

/**
 * Stand-in for Fabric Loader's client start: the mods' {@code client} entry points, the client
 * command callback, and ModMenu's config button from the first {@code modmenu} entry point.
 */
public final class FabricClient {
    private FabricClient() { }

    public static void main(String[] args) throws Exception {
        System.out.println("Mods: " + Mods.ids());
        for (Object entrypoint : Mods.entrypoints("client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() { });
        List<Object> modMenu = Mods.entrypoints("modmenu");
        // ModMenu gives each mod its own factory; here the first modmenu entry point serves any
        // config button.
        Console.run(dispatcher, new FabricClientCommandSource() { }, parent -> modMenu.isEmpty() ? null
                : ((ModMenuApi) modMenu.get(0)).getModConfigScreenFactory().create(parent));
    }
}
