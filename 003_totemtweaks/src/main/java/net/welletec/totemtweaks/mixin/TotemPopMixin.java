/*
 * Mixin into ScreenEffectRenderer that, each time the item activation effect is started,
 * overwrites that effect's duration and offset fields with values from the mod's current settings.
 */
package net.welletec.totemtweaks.mixin;

import net.minecraft.client.renderer.ScreenEffectRenderer;
import net.welletec.totemtweaks.TotemTweaks;
import net.welletec.totemtweaks.config.Settings;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ScreenEffectRenderer.class)
public abstract class TotemPopMixin {
    @Unique private static final String ACTIVATE = "displayItemActivation";

    @Shadow private int itemActivationTicks;
    @Shadow private float itemActivationOffX;
    @Shadow private float itemActivationOffY;

    /**
     * TAIL places these writes after the target method has assigned the shadowed fields, so the
     * settings replace the values it just set.
     */
    @Inject(method = ACTIVATE, at = @At("TAIL"))
    private void totemtweaks$applySettings(CallbackInfo ci) {
        Settings settings = TotemTweaks.settings();
        this.itemActivationTicks = settings.popAnimation ? settings.animationSpeed : 0;
        // The offsets stay as the game set them unless locking is on; zeroing both keeps the
        // effect at a fixed position.
        if (settings.lockRotationPosition) {
            this.itemActivationOffX = 0.0f;
            this.itemActivationOffY = 0.0f;
        }
    }
}
