package stubs.launch;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Stand-in for the loaders' part that applies the mods' mixin configs to the game classes, client
 * side, with the real Mixin and MixinExtras; a Java agent, so it runs before any game class loads.
 */
public final class MixinAgent implements ClassFileTransformer {
    static IMixinTransformer transformer;

    public static void premain(String arguments, Instrumentation instrumentation) {
        MixinBootstrap.init();
        Mods.mixinConfigs().forEach(Mixins::addConfiguration);
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        MixinService.toPhase.accept(MixinEnvironment.Phase.DEFAULT);
        MixinExtrasBootstrap.init();
        instrumentation.addTransformer(new MixinAgent());
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // Only net/minecraft classes pass through Mixin; a loader's Mixin can also target mod
        // classes.
        if (name == null || !name.startsWith("net/minecraft/")) {
            return null;
        }
        try {
            return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (Throwable failure) {
            // The JVM would drop the error and load the class as it is: crash, as the game does.
            failure.printStackTrace();
            Runtime.getRuntime().halt(1);
            return null;
        }
    }
}
