/*
 * Adjusts class_759 rendering for stacks matching class_1802.field_8288, reading TotemTweaks
 * settings on every call. In method_3228, the float parameter at ordinal 3 is zeroed when the
 * client player's stack in that hand matches and disableEquipAnimation is on. A per-instance flag
 * brackets each method_3228 call, so method_3233 scales matching stacks by heldTotemSize only when
 * it is reached inside that call.
 */
package net.welletec.totemtweaks.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_759;
import net.welletec.totemtweaks.TotemTweaks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public abstract class HeldTotemMixin  {
    @Unique private static final String RENDER_ARM = "renderArmWithItem";

    /**
     * This flag is true only between the HEAD and RETURN injections of method_3228.
     */
    @Unique private boolean totemtweaks$renderingArm;

    // Zeroes the equip progress of a hand holding a totem when the equip animation is disabled.
    @ModifyVariable(method = "method_3228", at = @At("HEAD"), argsOnly = true, ordinal = 3)
    private float totemtweaks$skipEquipAnimation(float equipProgress, @Local(argsOnly = true) class_1268 hand) {
        // Ordinal 3 counts float parameters only, so this targets the fourth float argument, not
        // the fourth argument overall.
        class_746 player = class_310.method_1551().field_1724;
        // If there is no client player (field_1724 is null), the check is false and the argument
        // passes through unchanged.
        boolean holdingTotem = player != null && player.method_5998(hand).method_31574(class_1802.field_8288);
        // For example, a matching stack with the setting on turns 0.6 into 0; any other case
        // returns 0.6 unchanged.
        return holdingTotem && TotemTweaks.settings().disableEquipAnimation ? 0F : equipProgress;
    }

    @Inject(method = "method_3228", at = @At("HEAD"))
    private void totemtweaks$enterArm(CallbackInfo ci) { totemtweaks$renderingArm = true; }

    @Inject(method = "method_3228", at = @At("RETURN"))
    private void totemtweaks$leaveArm(CallbackInfo ci) { totemtweaks$renderingArm = false; }

    // Scale only items rendered while an arm is being rendered.
    @Inject(method = "method_3233", at = @At("HEAD"))
    private void totemtweaks$scaleTotem(CallbackInfo ci, @Local(argsOnly = true) class_1799 stack, @Local(argsOnly = true) class_4587 matrices) {
        // A call to method_3233 made outside method_3228 leaves the stack unscaled.
        if (totemtweaks$renderingArm) totemtweaks$scale(stack, matrices);
    }

    @Unique
    private static void totemtweaks$scale(class_1799 stack, class_4587 matrices) {
        if (stack.method_31574(class_1802.field_8288)) {
            float size = TotemTweaks.settings().heldTotemSize();
            // This scales all three axes uniformly: a size of 1 changes nothing, and 0.5 halves
            // each axis.
            matrices.method_22905(size, size, size);
        }
    }
}
