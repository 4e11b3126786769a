package stubs.launch;

import com.mojang.brigadier.CommandDispatcher;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;

/**
 * Stand-in for NeoForge's start: constructs each {@code @Mod} class of the mods with its container
 * and side, then, on the client, posts the client command event on the game bus and offers each
 * container's config screen factory as the mods list's config button. {@code --server} starts a
 * dedicated server.
 */
public final class NeoForgeClient {
    private NeoForgeClient() { }

    public static void main(String[] args) throws Exception {
        Dist dist = args.length > 0 && args[0].equals("--server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        List<ModContainer> containers = construct(dist);
        System.out.println("Mods: " + Mods.ids() + ", " + containers.size() + " constructed on " + dist);
        if (!dist.isClient()) {
            return;
        }
        CommandDispatcher<Object> dispatcher = new CommandDispatcher<>();
        NeoForge.EVENT_BUS.post(new RegisterClientCommandsEvent(dispatcher));
        // The first container with a factory serves every mod, where NeoForge's mods list opens
        // the selected mod's own screen.
        Console.run(dispatcher, new Object(), parent -> containers.stream()
                .flatMap(container -> container.getCustomExtension(IConfigScreenFactory.class)
                        .map(factory -> factory.createScreen(container, parent)).stream())
                .findFirst().orElse(null));
    }

    /** Constructs each {@code @Mod} class, handing its constructor the container and the side it asks for. */
    public static List<ModContainer> construct(Dist dist) throws Exception {
        List<ModContainer> containers = new ArrayList<>();
        for (URL descriptor : Mods.descriptors(Mods.NEOFORGE_DESCRIPTOR)) {
            for (String modClass : modClasses(descriptor)) {
                ModContainer container = new ModContainer();
                Constructor<?> constructor = Class.forName(modClass, true, Mods.loader()).getConstructors()[0];
                // Every parameter that is not Dist receives the container; NeoForge also supplies
                // the mod's event bus to an IEventBus parameter.
                constructor.newInstance(Stream.of(constructor.getParameterTypes())
                        .map(type -> type == Dist.class ? dist : container).toArray());
                containers.add(container);
            }
        }
        return containers;
    }

    /** The classes marked {@code @Mod} beside a descriptor, read without loading them. */
    private static List<String> modClasses(URL descriptor) throws IOException {
        String url = descriptor.toString();
        URI root = URI.create(url.substring(0, url.length() - Mods.NEOFORGE_DESCRIPTOR.length()));
        Path rootPath = root.getScheme().equals("jar")
                ? FileSystems.newFileSystem(root, Map.of()).getPath("/") : Path.of(root);
        List<String> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(rootPath)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations != null && node.visibleAnnotations.stream()
                        .anyMatch(annotation -> annotation.desc.equals(Type.getDescriptor(Mod.class)))) {
                    found.add(Type.getObjectType(node.name).getClassName());
                }
            }
        }
        return found;
    }
}
