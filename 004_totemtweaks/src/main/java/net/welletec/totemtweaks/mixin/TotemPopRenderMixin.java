/*
 * Adjusts the rendering in method_70939 of class_4603 from Settings, which are read again on every
 * call. Constant hooks replace the 40-tick duration, in both its int and float forms, with
 * animationSpeed, and zero the 900 and 6 degree rotation constants when rotations are disabled.
 * Call hooks scale the pose stack and fix the translation depth.
 */
package net.welletec.totemtweaks.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_4587;
import net.minecraft.class_4603;
import net.welletec.totemtweaks.TotemTweaks;
import net.welletec.totemtweaks.config.Settings;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_4603.class)
public abstract class TotemPopRenderMixin {

    @Unique
    private static final String RENDER = "renderItemActivationAnimation";

    @Unique
    private static final float CLOSEST_DEPTH = -1.0F;

    /**
     * The int and float hooks must return the same animationSpeed, so the tick count and the float
     * used for progress stay in step; with animationSpeed 20, both 40 and 40.0F become 20.
     */
    @ModifyConstant(method = "method_70939", constant = @Constant(intValue = 40))
    private int totemtweaks$durationTicks(int vanillaTicks) {
        return TotemTweaks.settings().animationSpeed;
    }

    @ModifyConstant(method = "method_70939", constant = @Constant(floatValue = 40.0F))
    private float totemtweaks$durationProgress(float vanillaTicks) {
        return TotemTweaks.settings().animationSpeed;
    }

    @ModifyConstant(method = "method_70939", constant = {
            @Constant(floatValue = 900.0F),
            @Constant(floatValue = 6.0F)
    })
    private float totemtweaks$rotation(float degrees) {
        // One handler covers both literals; with rotations enabled each degree value passes
        // through unchanged.
        return TotemTweaks.settings().disableRotations ? 0.0F : degrees;
    }

    // Scales the rendered item by the configured pop size
    @WrapOperation(method = "method_70939", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_22905(FFF)V"))
    private void totemtweaks$popSize(class_4587 poseStack, float x, float y, float z, Operation<Void> original) {
        Settings settings = TotemTweaks.settings();
        // Each axis is multiplied, so a popSize of 2 doubles the item, 0.5 halves it, and 1 leaves
        // the original scale.
        float size = settings.popSize;
        original.call(poseStack, x * size, y * size, z * size);
    }

    // Keeps the item at a fixed depth instead of the animated one
    @ModifyArg(method = "method_70939", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_46416(FFF)V"), index = 2)
    private float totemtweaks$staticSize(float depth) {
        // Index 2 is the third float argument of method_46416; only it is replaced, with -1 when
        // staticSize is on.
        return TotemTweaks.settings().staticSize ? CLOSEST_DEPTH : depth;
    }
}
