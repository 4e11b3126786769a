/*
 * Hooks the end of method_70938 in class_4603 and overwrites three of its fields from the current
 * Settings. field_59973 gets the animation time, and when rotation position is locked, field_59974
 * and field_59975 are zeroed.
 */
package net.welletec.totemtweaks.mixin;

import net.minecraft.class_4603;
import net.welletec.totemtweaks.TotemTweaks;
import net.welletec.totemtweaks.config.Settings;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4603.class)
public abstract class TotemPopMixin {

    @Unique
    private static final String ACTIVATE = "displayItemActivation";

    @Shadow private int field_59973;
    @Shadow private float field_59974;
    @Shadow private float field_59975;

    /**
     * Runs at TAIL so these assignments override whatever method_70938 just set, and Settings are
     * read again on every call, so changes take effect on the next call.
     */
    @Inject(method = "method_70938", at = @At("TAIL"))
    private void totemtweaks$applySettings(CallbackInfo ci) {
        Settings settings = TotemTweaks.settings();
        // A remaining time of zero suppresses the pop animation
        this.field_59973 = settings.popAnimation ? settings.animationSpeed : 0;

        // When the lock is off, both floats keep the values method_70938 gave them.
        if (settings.lockRotationPosition) {
            this.field_59974 = 0.0F;
            this.field_59975 = 0.0F;
        }
    }
}
