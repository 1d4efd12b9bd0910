/*
 * Interface through which entities expose the mod's persistent data tag.
 */
package com.lorratec.util;

import net.minecraft.class_2487;

public interface IEntityDataSaver {
    class_2487 getPersistentData();
}
