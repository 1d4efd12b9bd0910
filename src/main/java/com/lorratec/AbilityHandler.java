/*
 * Runs a player's active gem ability on the server. It reads the gem name stored in the player's
 * persistent data and refuses while the item cooldown is still running. Otherwise it performs that
 * gem's teleport, effect, fireball, area-debuff or sonic-boom action. Each of the five active gems
 * ends in setCooldown, which records a ready tick in persistent data and starts the item cooldown
 * that the next call checks.
 */
package com.lorratec;

import com.lorratec.util.IEntityDataSaver;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1677;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class AbilityHandler {

    /**
     * The stored name must match a GemType constant. An empty name returns silently, while any
     * other unknown name makes valueOf throw IllegalArgumentException before any check or action
     * runs.
     */
    public static void execute(class_3222 player) {
        String gemName = ((IEntityDataSaver) player).getPersistentData().method_10558("current_gem");
        if (gemName.isEmpty()) return;
        GemType type = GemType.valueOf(gemName);

        if (player.method_7357().method_7904(class_1802.field_8162)) {
            player.method_7353(class_2561.method_43470("§c§lWait! §r§7Ability not ready yet."), true);
            return;
        }

        class_3218 world = player.method_51469();

        switch (type) {
            case ENDERMAN -> {
                class_243 start = player.method_33571();
                class_243 end = start.method_1019(player.method_5720().method_1021(30.0));
                // The ray stops at the first block collider, so the teleport lands just off the face
                // it hit or at the full 30-block end when nothing is hit.
                class_3965 result = world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));
                class_243 dest = result.method_17784();
                if (result.method_17783() == class_239.class_240.field_1332) {
                    // Half the player's width off a wall, his full height below a ceiling.
                    class_2350 side = result.method_17780();
                    // Example: a ceiling face with a y step of -1 lowers dest by 1.8. A floor face
                    // gives min(1, 0) = 0, so there is no vertical shift. A face whose x step is
                    // +1 adds 0.3 to x.
                    dest = dest.method_1019(new class_243(side.method_10148() * 0.3, Math.min(side.method_10164(), 0) * 1.8, side.method_10165() * 0.3));
                }
                player.method_14251(world, dest.field_1352, dest.field_1351, dest.field_1350, player.method_36454(), player.method_36455());
                // Evaluated after the teleport, so the sound plays at the arrival position.
                world.method_8396(null, player.method_24515(), class_3417.field_14879, class_3419.field_15248, 1.0F, 1.0F);
                setCooldown(player, 60);
            }
            case ENDER_EYE -> {
                // 600 ticks is 30 seconds. Amplifier 0 is level I, and the second effect's
                // amplifier 1 is level II.
                player.method_6092(new class_1293(class_1294.field_5905, 600, 0, false, false, true));
                player.method_6092(new class_1293(class_1294.field_5904, 600, 1, false, false, true));
                setCooldown(player, 150);
            }
            case BLAZE -> {
                class_243 look = player.method_5720();
                for(int i=0; i<3; i++) {
                    // Create a specific Fireball entity
                    class_1677 fireball = new class_1677(world, player, look.method_1029());
                    fireball.method_5814(player.method_23317(), player.method_23320(), player.method_23321());
                    // Randomize slightly so they don't stack
                    double spreadX = (Math.random() - 0.5) * 0.5;
                    double spreadZ = (Math.random() - 0.5) * 0.5;
                    // Velocity is the look vector plus a spread in [-0.25, 0.25) on x and z only,
                    // so all three fireballs keep the look's vertical component.
                    fireball.method_18800(look.field_1352 + spreadX, look.field_1351, look.field_1350 + spreadZ);
                    world.method_8649(fireball);
                }
                setCooldown(player, 90);
            }
            case WITHER -> {
                // Debuffs living entities within 30 blocks
                class_238 range = player.method_5829().method_1014(30.0);
                List<class_1309> entities = world.method_8390(class_1309.class, range, e -> e != player);
                for(class_1309 e : entities) {
                    // The box reaches 30 blocks along each axis, so its corners lie farther than
                    // 30. This check trims them. Example: an entity offset by 25 on both x and z
                    // is inside the box but about 35.4 away, so it is skipped.
                    if(e.method_5739(player) <= 30.0F) {
                        e.method_6092(new class_1293(class_1294.field_5920, 200, 1)); // Wither 2
                    }
                }
                world.method_8396(null, player.method_24515(), class_3417.field_14588, class_3419.field_15248, 1.0F, 1.0F);
                setCooldown(player, 90);
            }
            case WARDEN -> {
                // Sonic boom along the look direction, damaging entities around the hit point
                class_243 start = player.method_33571();
                class_243 rotation = player.method_5720();
                class_243 end = start.method_1019(rotation.method_1021(20.0));
                class_3965 blockHit = world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));
                class_243 hitPos = blockHit.method_17784();
                // Ten particles sit at 0, 2, …, 18 blocks along the look. They are drawn the full
                // length even when the ray hit a block sooner.
                for(int i=0; i<10; i++) {
                    class_243 particlePos = start.method_1019(rotation.method_1021(i * 2));
                    world.method_14199(class_2398.field_38908, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, 1, 0.0, 0.0, 0.0, 0.0);
                }
                world.method_8396(null, player.method_24515(), class_3417.field_38830, class_3419.field_15248, 3.0F, 1.0F);
                // A 4-block cube centred on the hit point, or on the 20-block end when no block is
                // hit. Entities along the path but outside this cube take no damage.
                class_238 damageBox = new class_238(hitPos.field_1352 - 2.0, hitPos.field_1351 - 2.0, hitPos.field_1350 - 2.0,
                        hitPos.field_1352 + 2.0, hitPos.field_1351 + 2.0, hitPos.field_1350 + 2.0);
                for(class_1309 target : world.method_8390(class_1309.class, damageBox, e -> e != player)) {
                    target.method_5643(world.method_48963().method_48821(player), 15.0F);
                    // Strength 1.5, with the horizontal offset from the target back to the cast
                    // start as the direction.
                    target.method_6005(1.5, start.field_1352 - target.method_23317(), start.field_1350 - target.method_23321());
                }
                setCooldown(player, 120);
            }
            case ANGEL -> {
                // No cooldown is set here, and NONE falls through to the empty default, so neither
                // case starts the timer.
                player.method_7353(class_2561.method_43470("Your wings are passive! You cannot activate them."), true);
            }
            default -> {
            }
        }
    }

    /**
     * Both stores come from the same tick count at 20 ticks per second. For 60 seconds, the ready
     * tick is the current world time plus 1200, and the item cooldown also runs 1200 ticks.
     */
    private static void setCooldown(class_3222 player, int seconds) {
        long futureTick = player.method_37908().method_8510() + (seconds * 20);
        ((IEntityDataSaver) player).getPersistentData().method_10544("ability_ready_tick", futureTick);

        // Show the item cooldown spinner
        player.method_7357().method_7906(class_1802.field_8162, seconds * 20);
    }
}
