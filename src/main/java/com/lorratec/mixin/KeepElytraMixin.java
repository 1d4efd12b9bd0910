/*
 * Before class_1657.method_16078 runs, sets every inventory stack matching class_1802.field_8833
 * to a count of zero, but only when the player's stored gem is exactly "ANGEL"; other gems, and
 * players with no gem, leave the inventory unchanged.
 */
package com.lorratec.mixin;

import com.lorratec.util.IEntityDataSaver;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class KeepElytraMixin {
    @Inject(method = "method_16078", at = @At("HEAD"), cancellable = true)
    private void protectElytra(CallbackInfo info) {
        class_1657 player = (class_1657) (Object) this;
        class_2487 nbt = ((IEntityDataSaver) player).getPersistentData();

        // If Angel, remove ALL Elytra from drops
        if ("ANGEL".equals(nbt.method_10558("current_gem"))) {
            // Checks every slot index from 0 to method_5439() minus one.
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                // Matching stacks are emptied before the original method body runs, so that body
                // no longer sees them.
                if (stack.method_31574(class_1802.field_8833)) {
                    // Clear it so it's not in the drop list
                    stack.method_7939(0);
                }
            }
        }
    }
}
