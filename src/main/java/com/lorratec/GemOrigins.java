/*
 * Initializes the mod by registering the seven gem items under the mod namespace and listing them
 * in one creative tab. It registers the client-to-server ability payload and a receiver that hands
 * each request to AbilityHandler.execute on the server thread. After respawn, it re-equips wings
 * for players whose stored gem is ANGEL, and it ends by registering the join and tick handlers.
 * The item fields are built when the class loads, so they already exist when onInitialize
 * registers them.
 */
package com.lorratec;

import com.lorratec.event.PlayerJoinHandler;
import com.lorratec.item.ExchangeGemItem;
import com.lorratec.item.OriginGemItem;
import com.lorratec.networking.AbilityPayload;
import com.lorratec.util.IEntityDataSaver;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GemOrigins implements ModInitializer {
    public static final String MOD_ID = "lorratec";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Registering the items using explicit types
    public static final class_1792 ENDERMAN_GEM = new ExchangeGemItem(new class_1792.class_1793().method_7894(class_1814.field_8903), GemType.ENDERMAN);
    /**
     * Six gems wrap ExchangeGemItem with their GemType. ANGEL and WARDEN get the
     * class_1814.field_8904 setting, and the rest get field_8903.
     */
    public static final class_1792 ENDER_EYE_GEM = new ExchangeGemItem(new class_1792.class_1793().method_7894(class_1814.field_8903), GemType.ENDER_EYE);
    public static final class_1792 BLAZE_GEM = new ExchangeGemItem(new class_1792.class_1793().method_7894(class_1814.field_8903), GemType.BLAZE);
    public static final class_1792 ANGEL_GEM = new ExchangeGemItem(new class_1792.class_1793().method_7894(class_1814.field_8904), GemType.ANGEL);
    public static final class_1792 WITHER_GEM = new ExchangeGemItem(new class_1792.class_1793().method_7894(class_1814.field_8903), GemType.WITHER);
    public static final class_1792 WARDEN_GEM = new ExchangeGemItem(new class_1792.class_1793().method_7894(class_1814.field_8904), GemType.WARDEN);
    /**
     * Only this gem is an OriginGemItem and carries no GemType.
     */
    public static final class_1792 ORIGIN_GEM = new OriginGemItem(new class_1792.class_1793().method_7894(class_1814.field_8903));

    @Override
    public void onInitialize() {
        LOGGER.info("Jarvis: Universal Gems Activated.");
        registerGem("enderman_gem", ENDERMAN_GEM);
        registerGem("ender_eye_gem", ENDER_EYE_GEM);
        registerGem("blaze_gem", BLAZE_GEM);
        registerGem("angel_gem", ANGEL_GEM);
        registerGem("wither_gem", WITHER_GEM);
        registerGem("warden_gem", WARDEN_GEM);
        registerGem("origin_gem", ORIGIN_GEM);

        // Adds all seven gems to one creative tab in the order listed.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(content -> {
            content.method_45421(ENDERMAN_GEM);
            content.method_45421(ENDER_EYE_GEM);
            content.method_45421(BLAZE_GEM);
            content.method_45421(ANGEL_GEM);
            content.method_45421(WITHER_GEM);
            content.method_45421(WARDEN_GEM);
            content.method_45421(ORIGIN_GEM);
        });
        // The payload type is registered before the receiver below, which needs a codec for the ID
        // it listens on.
        PayloadTypeRegistry.playC2S().register(AbilityPayload.ID, AbilityPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(AbilityPayload.ID, (payload, context) -> {
            // Run the ability on the main server thread for safety
            context.server().execute(() -> {
                // The payload's contents are never read. Every request triggers an attempt, and
                // the cooldown check is left to execute.
                AbilityHandler.execute(context.player());
            });
        });

        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            // Check what gem they have and re-add the elytra
            String gemName = ((IEntityDataSaver) newPlayer).getPersistentData().method_10558("current_gem");
            // Only the new player's stored data is consulted, and nothing is copied from
            // oldPlayer. Because alive is not checked, every respawn kind re-equips.
            if ("ANGEL".equals(gemName)) {
                class_1799 wings = new class_1799(class_1802.field_8833);
                wings.method_7974(0); // Make sure wings aren't broken!
                // Overwrites the class_1304.field_6174 slot with the fresh, undamaged stack.
                newPlayer.method_5673(class_1304.field_6174, wings);
            }
        });
        // Each handler adds its own event listener. GemTickHandler's listener runs at the start of
        // every server tick.
        PlayerJoinHandler.register();
        GemTickHandler.register();
        LOGGER.info("GemOrigins: All systems operational!");
    }

    /**
     * Registered under the mod namespace, e.g. "lorratec:blaze_gem"; each name must be unique within
     * the item registry.
     */
    private void registerGem(String name, class_1792 item) {
        // Must run during onInitialize, while the item registry still accepts new entries.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MOD_ID, name), item);
    }
}
