/*
 * At the end of class_757.method_3189, overwrites shadowed fields from the current Settings. The
 * int field_4007 is always overwritten, and the floats field_4029 and field_4003 are zeroed when
 * lockRotationPosition is set. Injecting at TAIL lets these values replace whatever method_3189
 * assigned.
 */
package net.welletec.totemtweaks.mixin;

import net.minecraft.class_757;
import net.welletec.totemtweaks.TotemTweaks;
import net.welletec.totemtweaks.config.Settings;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public abstract class TotemPopMixin {
    @Unique
    private static final String ACTIVATE = "displayItemActivation";

    @Shadow private int field_4007;
    @Shadow private float field_4029;
    @Shadow private float field_4003;

    @Inject(method = "method_3189", at = @At("TAIL"))
    private void totemtweaks$applySettings(CallbackInfo ci) {
        Settings config = TotemTweaks.settings();
        // A zero timer means no pop animation is shown.
        field_4007 = config.popAnimation ? config.animationSpeed : 0;
        // With the lock off, both floats keep the values method_3189 gave them.
        if (config.lockRotationPosition) {
            field_4029 = 0.0F;
            field_4003 = 0.0F;
        }
    }
}
