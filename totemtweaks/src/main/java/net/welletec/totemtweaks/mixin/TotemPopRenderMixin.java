package net.welletec.totemtweaks.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.welletec.totemtweaks.TotemTweaks;
import net.welletec.totemtweaks.config.Settings;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_757.class)
public abstract class TotemPopRenderMixin {
    @Unique
    private static final String RENDER = "renderItemActivationAnimation";
    @Unique
    private static final float LARGEST_SCALE = 225.0F;

    // Replaces vanilla's 40-tick duration with the configured animation speed.
    @ModifyConstant(method = "method_3171", constant = @Constant(intValue = 40))
    private int totemtweaks$durationTicks(int original) {
        return TotemTweaks.settings().animationSpeed;
    }

    // Same for the float 40 used when computing the animation progress.
    @ModifyConstant(method = "method_3171", constant = @Constant(floatValue = 40.0F))
    private float totemtweaks$durationProgress(float original) {
        // Must stay in step with the int replacement, so the duration and the progress use the
        // same length.
        return TotemTweaks.settings().animationSpeed;
    }

    // Zeroes the rotation constants 900 and 6 when rotations are disabled.
    @ModifyConstant(method = "method_3171", constant = { @Constant(floatValue = 900.0F), @Constant(floatValue = 6.0F) })
    private float totemtweaks$rotation(float original) {
        return TotemTweaks.settings().disableRotations ? 0.0F : original;
    }

    // Multiplies the pop's scale by the configured size; static size fixes each axis at 225, keeping its sign.
    @WrapOperation(method = "method_3171",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_22905(FFF)V"))
    private void totemtweaks$popSize(class_4587 matrices, float x, float y, float z, Operation<Void> original) {
        Settings config = TotemTweaks.settings();
        float popScale = config.popSize;
        if (config.staticSize) {
            // copySign keeps mirrored axes mirrored; a zero input becomes +225, not 0.
            x = Math.copySign(LARGEST_SCALE, x);
            y = Math.copySign(LARGEST_SCALE, y);
            z = Math.copySign(LARGEST_SCALE, z);
        }
        // popSize applies with or without static size. With static size on and popSize 0.5, an x
        // of -150 becomes -225, then -112.5.
        original.call(matrices, x * popScale, y * popScale, z * popScale);
    }
}
