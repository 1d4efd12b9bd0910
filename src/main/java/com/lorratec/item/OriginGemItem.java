/*
 * Item that rerolls the player's gem: on use it stores the name from GemType.random() under
 * "current_gem", shows the result, and uses up one item unless the player is in creative.
 */
package com.lorratec.item;

import com.lorratec.GemType;
import com.lorratec.util.IEntityDataSaver;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class OriginGemItem extends class_1792 {
    public OriginGemItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.field_9236) {
            // The roll is not compared with the player's current gem, and it replaces the old
            // value whether or not the player had one.
            GemType newGem = GemType.random();

            // Update player's NBT data directly
            IEntityDataSaver dataSaver = (IEntityDataSaver) user;
            dataSaver.getPersistentData().method_10582("current_gem", newGem.name());

            user.method_7353(class_2561.method_43470("§dYou are now bound to: §l" + newGem.name()), true);

            if (!user.method_7337()) {
                user.method_5998(hand).method_7934(1);
            }
        }
        return class_1271.method_22427(user.method_5998(hand));
    }
}
