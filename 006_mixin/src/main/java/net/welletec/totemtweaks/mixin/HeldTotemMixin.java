/*
 * Adjusts how a totem of undying looks when drawn in the player's hand in first person. At the
 * start of the arm-rendering method, the equip progress for a hand holding a totem is forced to
 * zero when the setting asks for it. A flag is set for the duration of that method so that
 * renderItem can tell nested arm calls apart from other calls. Within those nested calls, the pose
 * is scaled for totems only.
 */
package net.welletec.totemtweaks.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.welletec.totemtweaks.TotemTweaks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemInHandRenderer.class)
public abstract class HeldTotemMixin {

    /**
     * The equip-progress override and both flag injections target this one method name.
     */
    @Unique private static final String RENDER_ARM = "submitArmWithItem";
    // Set while the first-person arm is being rendered, so only held items get scaled
    @Unique private boolean totemtweaks$renderingArm;

    // The fourth float argument is the equip (lowering) progress of the held item
    @ModifyVariable(method = RENDER_ARM, at = @At("HEAD"), argsOnly = true, ordinal = 3)
    private float totemtweaks$skipEquipAnimation(float lowered, @Local(argsOnly = true) InteractionHand hand) {
        LocalPlayer player = Minecraft.getInstance().player;
        // This guards against there being no local player.
        boolean holdsTotem = player != null && player.getItemInHand(hand).is(Items.TOTEM_OF_UNDYING);
        // Zero means no lowering, so the totem shows fully raised at once; other items, or a
        // disabled setting, keep the original progress.
        return holdsTotem && TotemTweaks.settings().disableEquipAnimation ? 0.0F : lowered;
    }

    @Inject(method = RENDER_ARM, at = @At("HEAD"))
    private void totemtweaks$enterArm(CallbackInfo ci) {
        // The flag is set at HEAD and cleared at RETURN, so only renderItem calls made inside the
        // arm method see it as true.
        this.totemtweaks$renderingArm = true;
    }

    @Inject(method = RENDER_ARM, at = @At("RETURN"))
    private void totemtweaks$leaveArm(CallbackInfo ci) {
        this.totemtweaks$renderingArm = false;
    }

    @Inject(method = "renderItem", at = @At("HEAD"))
    private void totemtweaks$scaleTotem(CallbackInfo ci,
        @Local(argsOnly = true) ItemStack item, @Local(argsOnly = true) PoseStack poseStack) {
        // renderItem is also reached outside first-person arm rendering, and those calls are left
        // unscaled.
        if (this.totemtweaks$renderingArm) {
            totemtweaks$scale(item, poseStack);
        }
    }

    @Unique
    private static void totemtweaks$scale(ItemStack item, PoseStack poseStack) {
        if (item.is(Items.TOTEM_OF_UNDYING)) {
            float size = TotemTweaks.settings().heldTotemSize();
            // This scales all three axes equally before the item is drawn. For example, a size of
            // 1.5 draws the totem 50% larger, and 1.0 leaves it unchanged.
            poseStack.scale(size, size, size);
        }
    }
}
