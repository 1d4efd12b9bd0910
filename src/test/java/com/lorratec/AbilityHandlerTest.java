/*
 * Tests gem abilities end to end against an in-process MinecraftServer. Players are joined with a
 * stored gem and either fired directly through AbilityHandler.execute or driven through a
 * simulated client, whose sneak and use-key state is read on a client tick and acted on at a later
 * server tick. JUnit builds a new instance per test method, so each test gets its own server,
 * world and entities. The assertions read health, velocity, effects, positions, entity counts, the
 * cooldown on one item and the player's recorded messages.
 */
package com.lorratec;

import static com.lorratec.GemOriginsTest.data;
import static com.lorratec.GemOriginsTest.join;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class AbilityHandlerTest {
    private final MinecraftServer server = new MinecraftServer();

    /**
     * Skips the client key path entirely and returns the player so callers can inspect its
     * messages, effects and cooldowns.
     */
    private class_3222 fire(String gem) {
        class_3222 player = join(server, gem);
        AbilityHandler.execute(player);
        return player;
    }

    /**
     * Every entity made here starts at 20 health and is added to the overworld so the abilities
     * can find it.
     */
    private class_1309 livingAt(double x, double z) {
        class_1309 entity = new class_1309(server.overworld);
        entity.method_5814(x, 0, z);
        server.overworld.method_8649(entity);
        return entity;
    }

    /**
     * Throws if the player has no messages, since index -1 is out of range.
     */
    private static String lastMessage(class_3222 player) { return player.messages.get(player.messages.size() - 1); }

    @Test
    void sneakUseOnTheClientFiresTheAbilityOnTheServersNextTickAtMostOncePerTenClientTicks() {
        class_3222 player = join(server, "WARDEN");
        // With yaw and pitch 0 the look vector is (0, 0, 1), so both entities lie on the +z axis,
        // 10 and 20 blocks out, yet only the farther one is expected to be hit.
        class_1309 target = livingAt(0, 20), nearer = livingAt(0, 10);
        class_310 client = new class_310(server, player);
        client.field_1724.sneaking = client.field_1690.field_1904.pressed = true;
        // The client tick alone changes nothing; the damage only shows after server.tick(), so the
        // request is carried out on the server side.
        client.tick();
        assertEquals(20, target.health);
        server.tick();
        // 20 - 5 means the hit removed 15 health.
        assertEquals(5, target.health);
        assertTrue(target.velocity.field_1350 > 0);
        assertEquals(20, nearer.health);

        // With the keys still held, these ten client ticks bring no request that reaches the
        // server; the next one does, and the server answers 'Wait!' because the first firing's
        // cooldown is still running, so health stays 5.
        for (int tick = 0; tick < 10; tick++) client.tick();
        server.tick();
        assertTrue(player.messages.stream().noneMatch(message -> message.contains("Wait!")));
        client.tick();
        server.tick();
        assertTrue(lastMessage(player).contains("Wait!"));
        assertEquals(5, target.health);
    }

    @Test
    void endermanEnderEyeBlazeAndWitherFireTheirAbilities() {
        class_3222 enderman = join(server, "ENDERMAN");
        // Yaw -90 gives a look vector of (1, 0, 0) because -sin(-90°) = 1, so the teleport runs
        // along +x and ends at x 30 with y 1.62.
        enderman.yaw = -90;
        AbilityHandler.execute(enderman);
        assertArrayEquals(new double[] {30, 1.62, 0}, new double[] {enderman.x, enderman.y, enderman.z}, 1e-9);

        // 600 ticks is 30 seconds; List.equals compares in order, so invisibility must be applied
        // before speed.
        assertEquals(List.of(new class_1293(class_1294.field_5905, 600, 0, false, false, true), new class_1293(class_1294.field_5904, 600, 1, false, false, true)),
                fire("ENDER_EYE").effects);

        fire("BLAZE");
        // Counting only class_1677 instances keeps the player out of the tally.
        assertEquals(3, server.overworld.entities.stream().filter(class_1677.class::isInstance).count());

        // From the origin, near is 20 blocks away and beyond is about 35.4 (the square root of 25²
        // + 25²), so the Wither ability's reach lies between the two.
        class_1309 near = livingAt(20, 0), beyond = livingAt(25, 25);
        fire("WITHER");
        assertEquals(List.of(new class_1293(class_1294.field_5920, 200, 1)), near.effects);
        assertTrue(beyond.effects.isEmpty());
    }

    @Test
    void eachFiringStartsItsCooldownButAngelAndNoGemDoNothingLasting() {
        // Seconds convert at 20 ticks per second, so WARDEN's 120 seconds is 2400 updates.
        Map.of("ENDERMAN", 60, "ENDER_EYE", 150, "BLAZE", 90, "WITHER", 90, "WARDEN", 120).forEach((gem, seconds) -> {
            class_1796 cooldowns = fire(gem).method_7357();
            // Runs seconds * 20 - 1 updates, so the item must still be cooling after 2399 of
            // WARDEN's 2400 ticks and free after the 2400th, which pins the exact length.
            for (int tick = 1; tick < seconds * 20; tick++) cooldowns.update();
            assertTrue(cooldowns.method_7904(class_1802.field_8162), gem);
            cooldowns.update();
            assertFalse(cooldowns.method_7904(class_1802.field_8162), gem);
        });
        class_3222 angel = fire("ANGEL");
        assertTrue(lastMessage(angel).contains("Your wings are passive!"));
        assertFalse(angel.method_7357().method_7904(class_1802.field_8162));
        // The two messages come from joining, so a count of exactly 2 means firing with an empty
        // or NONE gem adds none.
        for (String noGem : new String[] {"", "NONE"}) {
            class_3222 player = fire(noGem);
            assertEquals(2, player.messages.size());
            assertFalse(player.method_7357().method_7904(class_1802.field_8162));
        }
    }

    @Test
    void eachServerTickRunsThePassivesAndShowsTheRecharge() {
        class_3222 player = join(server, "ANGEL");
        class_1324 maxHealth = player.method_5996(class_5134.field_23716);
        server.tick();
        server.tick();
        // Two ticks as ANGEL raise the max health to 30, ten above the base of 20.
        assertEquals(30, maxHealth.method_6194());
        data(player).method_10582("current_gem", "ENDERMAN");
        // After the gem switches to ENDERMAN, the next tick removes the bonus; health was never
        // raised, so it stays 20.
        server.tick();
        assertEquals(20, maxHealth.method_6194());
        assertEquals(20, player.health);
        player.touchingWater = true;
        // Two ticks in water take health from 20 to 18.
        server.tick();
        server.tick();
        assertEquals(18, player.health);

        player.messages.clear();
        // A 10-tick cooldown run over 12 ticks shows 100% and then steps down by 10 to 10%: ten
        // action bar messages, and none once the cooldown ends.
        player.method_7357().method_7906(class_1802.field_8162, 10);
        for (int tick = 0; tick < 12; tick++) server.tick();
        assertEquals(IntStream.iterate(100, percent -> percent - 10).limit(10).mapToObj(percent -> "[Alex action bar] §6Ability Recharging: §e" + percent + "%").toList(),
                player.messages);
    }
}
