/*
 * At the end of class_3222.method_14203, copies the "current_gem" string from the old player
 * object to the new one, so the bound gem carries over.
 */
package com.lorratec.mixin;

import com.lorratec.util.IEntityDataSaver;

import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class DataCopyMixin {
    @Inject(method = "method_14203", at = @At("TAIL"))
    private void copyGemData(class_3222 oldPlayer, boolean alive, CallbackInfo info) {
        IEntityDataSaver oldData = (IEntityDataSaver) oldPlayer;
        IEntityDataSaver newData = (IEntityDataSaver) this;

        // This runs for either value of alive, and only this one key is copied.
        String gem = oldData.getPersistentData().method_10558("current_gem");
        newData.getPersistentData().method_10582("current_gem", gem);
    }
}
