/*
 * Item tied to one fixed GemType that, on use, overwrites the player's stored "current_gem" with
 * that gem's name, shows a message, plays a sound at the player's position and, for non-creative
 * players, uses up one item.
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
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ExchangeGemItem extends class_1792 {
    /**
     * Set once in the constructor, so every use of this item instance writes this same gem,
     * whatever the player had before.
     */
    private final GemType targetGem;

    public ExchangeGemItem(class_1792.class_1793 settings, GemType targetGem) {
        super(settings);
        this.targetGem = targetGem;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The data write, message, sound and item use all happen only when field_9236 is false; in
        // either case the held stack is returned.
        if (!world.field_9236) {
            IEntityDataSaver dataSaver = (IEntityDataSaver) user;
            dataSaver.getPersistentData().method_10582("current_gem", targetGem.name());

            user.method_7353(class_2561.method_43470("§dYour soul is now bound to: §l" + targetGem.name()), true);
            world.method_8396(null, user.method_24515(), class_3417.field_26980, class_3419.field_15248, 1.0f, 1.0f);

            // Creative players keep the item; everyone else spends one per use.
            if (!user.method_7337()) {
                user.method_5998(hand).method_7934(1);
            }
        }
        return class_1271.method_22427(user.method_5998(hand));
    }
}
