/*
 * On each server join, gives a player with no bound gem a random GemType, stores its name under
 * "current_gem" in the player's persistent data, and sends two welcome messages; players who
 * already have a gem get no change and no message.
 */
package com.lorratec.event;

import com.lorratec.GemType;
import com.lorratec.util.IEntityDataSaver;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

public class PlayerJoinHandler {
    public static void register() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            IEntityDataSaver player = (IEntityDataSaver) handler.method_32311();
            class_2487 data = player.getPersistentData();

            // Check if player has a gem. "current_gem" is our key.
            if (!data.method_10545("current_gem") || data.method_10558("current_gem").equals("NONE") || data.method_10558("current_gem").isEmpty()) {
                GemType randomGem = GemType.random();
                data.method_10582("current_gem", randomGem.name());

                handler.method_32311().method_7353(
                        class_2561.method_43470("§d§lWELCOME! §7Your soul has been bound to the §b" + randomGem.name() + " §7gem."),
                        false);
                handler.method_32311().method_7353(
                        class_2561.method_43470("§8Shift + Right-Click to use your ability."),
                        false);
            }
        });
    }
}
