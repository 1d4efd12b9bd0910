package com.lorratec;

import com.lorratec.util.IEntityDataSaver;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

public class GemTickHandler {

    private static final class_2960 ANGEL_HEALTH_ID = class_2960.method_60655(GemOrigins.MOD_ID, "angel_health");

    public static void register() {
        ServerTickEvents.START_SERVER_TICK.register(GemTickHandler::onTick);
    }

    /**
     * Runs for every online player at the start of each server tick, so passives and messages
     * update 20 times per second.
     */
    private static void onTick(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {

            // Fetch your NBT Data
            String gemName = ((IEntityDataSaver) player).getPersistentData().method_10558("current_gem");

            // Apply Passive Abilities based on Gem Type
            handlePassives(player, gemName);

            // Ability Cooldown UI
            if (player.method_7357().method_7904(class_1802.field_8162)) {
                // The progress value is the fraction of cooldown left, so the shown percentage
                // falls toward 0 as it recharges.
                float progress = player.method_7357().method_7905(class_1802.field_8162, 0.0F);
                int percent = (int)(progress * 100.0F);
                // The action-bar text is sent every tick while recharging, replacing the earlier
                // not-ready message.
                player.method_7353(class_2561.method_43470("§6Ability Recharging: §e" + percent + "%"), true);
            }
        }
    }

    private static void handlePassives(class_3222 player, String gemName) {
        // Get the player's max health attribute
        class_1324 maxHealthAttr = player.method_5996(class_5134.field_23716);
        if (maxHealthAttr == null) return;

        // --- ANGEL LOGIC (+5 Hearts / 10 HP) ---
        if ("ANGEL".equals(gemName)) {
            // Check if they don't have the modifier yet, then add it
            if (maxHealthAttr.method_6199(ANGEL_HEALTH_ID) == null) {
                maxHealthAttr.method_26835(new class_1322(
                        ANGEL_HEALTH_ID,
                        10.0, // This adds 5 hearts (10 health points)
                        class_1322.class_1323.field_6328
                ));
            }
        } else {
            // If they no longer have the Angel Gem, remove the bonus hearts
            if (maxHealthAttr.method_6199(ANGEL_HEALTH_ID) != null) {
                maxHealthAttr.method_6200(ANGEL_HEALTH_ID);
            }
        }

        // --- ENDERMAN LOGIC (Passive) ---
        // Like an enderman, water hurts every tick
        if ("ENDERMAN".equals(gemName) && player.method_5799()) {
            // One damage per tick; normal damage immunity frames limit how often it actually
            // lands.
            player.method_5643(player.method_37908().method_48963().method_48831(), 1.0F);
        }
    }
}
