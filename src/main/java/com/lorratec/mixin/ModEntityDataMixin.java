/*
 * Gives every class_1297 a persistent data tag that is created on first use, saved into the
 * entity's own data under "lorratec.data" and read back on load; the other classes reach it by
 * casting to IEntityDataSaver.
 */
package com.lorratec.mixin;

import com.lorratec.util.IEntityDataSaver;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class ModEntityDataMixin implements IEntityDataSaver {

    private class_2487 persistentData;

    @Override
    public class_2487 getPersistentData() {
        // Created on first request, so callers never get null; entities that are never asked keep
        // null and save nothing.
        if (this.persistentData == null) {
            this.persistentData = new class_2487();
        }
        return persistentData;
    }

    @Inject(method = "method_5647", at = @At("HEAD"))
    protected void injectWriteMethod(class_2487 nbt, CallbackInfoReturnable<class_2487> info) {
        if (persistentData != null) {
            nbt.method_10566("lorratec.data", persistentData);
        }
    }

    @Inject(method = "method_5651", at = @At("HEAD"))
    protected void injectReadMethod(class_2487 nbt, CallbackInfo info) {
        if (nbt.method_10545("lorratec.data")) {
            // When the key is absent, the current tag is kept as it is, not reset.
            persistentData = nbt.method_10562("lorratec.data");
        }
    }
}
