/*
 * Tests the mod's setup and its gem bookkeeping: item registration and tab entries, the join hook
 * that gives a gemless player a random gem, the exchange and origin gem items, death and respawn,
 * and saving the gem in player NBT. The gem is a string under "current_gem" in the compound
 * exposed through IEntityDataSaver. data() and join() are static so that AbilityHandlerTest can
 * reuse them. Stored names are checked with GemType.valueOf, which throws for any string that is
 * not a constant, including the empty one.
 */
package com.lorratec;

import static org.junit.jupiter.api.Assertions.*;

import com.lorratec.item.ExchangeGemItem;
import com.lorratec.item.OriginGemItem;
import com.lorratec.util.IEntityDataSaver;
import java.util.Arrays;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class GemOriginsTest {
    private final MinecraftServer server = new MinecraftServer();

    /**
     * The cast only works once the mixin has added IEntityDataSaver to the player class; the tests
     * write through the returned compound and expect the mod to see the change.
     */
    static class_2487 data(class_1657 player) { return ((IEntityDataSaver) player).getPersistentData(); }

    /**
     * server.join already binds a random gem and sends two welcome messages; the gem is
     * overwritten afterwards, but those two messages stay in the player's list.
     */
    static class_3222 join(MinecraftServer server, String gem) {
        class_3222 player = server.join("Alex");
        data(player).method_10582("current_gem", gem);
        return player;
    }

    @Test
    void loadRegistersTheGemsInTheIngredientsTabAndAppliesTheMixins() {
        // The lookup order must match the order in which the tab entries are expected below.
        List<class_1792> gems = List.of("enderman_gem", "ender_eye_gem", "blaze_gem", "angel_gem", "wither_gem", "warden_gem", "origin_gem").stream()
                .map(name -> class_7923.field_41178.method_10223(class_2960.method_60655("lorratec", name))).toList();
        assertTrue(gems.subList(0, 6).stream().allMatch(ExchangeGemItem.class::isInstance));
        assertInstanceOf(OriginGemItem.class, gems.get(6));
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        // Calling the event's invoker directly fills the entries, just as the game does when it
        // builds the tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).invoker().modifyEntries(entries);
        assertEquals(gems, entries.items);
        // A MinecraftServer method whose name ends in $init is taken as the sign that mixin code
        // was merged into the class.
        assertTrue(Arrays.stream(MinecraftServer.class.getDeclaredMethods()).anyMatch(method -> method.getName().endsWith("$init")));
    }

    @Test
    void joiningBindsAPlayerWithoutAGemToARandomOne() {
        class_3222 alex = server.join("Alex");
        String gem = data(alex).method_10558("current_gem");
        assertNotEquals(GemType.NONE, GemType.valueOf(gem));
        assertTrue(alex.messages.get(0).startsWith("[Alex] ") && alex.messages.get(0).contains("WELCOME!") && alex.messages.get(0).contains(gem));
        assertTrue(alex.messages.get(1).contains("Shift + Right-Click"));
        // Fires JOIN by hand for players stored with NONE, the empty string and WARDEN: the first
        // two get a new gem and two messages, while WARDEN gets no messages.
        for (String stored : new String[] {"NONE", "", "WARDEN"}) {
            // Built directly rather than through server.join, so no join messages exist before the
            // event fires.
            class_3222 player = new class_3222(server.overworld, "Alex");
            data(player).method_10582("current_gem", stored);
            ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, server);
            assertEquals(stored.equals("WARDEN") ? 0 : 2, player.messages.size());
            assertNotEquals(GemType.NONE, GemType.valueOf(data(player).method_10558("current_gem")));
        }
    }

    /**
     * Puts a stack of two of the named item in slot 0 and uses it; the stack count afterwards
     * shows whether one was spent, and the returned string is the gem stored after the use.
     */
    private String use(class_3222 player, String itemPath, class_1937 world) {
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655("lorratec", itemPath));
        player.inventory.stacks[0] = new class_1799(item);
        player.inventory.stacks[0].method_7939(2);
        item.method_7836(world, player, class_1268.field_5808);
        return data(player).method_10558("current_gem");
    }

    @Test
    void anExchangeGemBindsItsGemAndIsSpentUnlessCreative() {
        class_3222 player = join(server, "BLAZE");
        assertEquals("ANGEL", use(player, "angel_gem", server.overworld));
        assertEquals(1, player.inventory.stacks[0].count);
        // Index 2 is the first message after the two from joining.
        assertEquals("[Alex action bar] §dYour soul is now bound to: §lANGEL", player.messages.get(2));
        player.creative = true;
        assertEquals("WARDEN", use(player, "warden_gem", server.overworld));
        assertEquals(2, player.inventory.stacks[0].count);
        // In a world built with true, the blaze gem leaves WARDEN in place, so the use has no
        // effect there.
        assertEquals("WARDEN", use(player, "blaze_gem", new class_1937(true)));
    }

    @Test
    void anOriginGemRerollsTheGemAndIsSpentUnlessCreative() {
        class_3222 player = join(server, "NONE");
        assertNotEquals(GemType.NONE, GemType.valueOf(use(player, "origin_gem", server.overworld)));
        assertEquals(1, player.inventory.stacks[0].count);
        player.creative = true;
        use(player, "origin_gem", server.overworld);
        assertEquals(2, player.inventory.stacks[0].count);
    }

    /**
     * Equips an elytra with 40 damage and puts a blaze gem in slot 0, then kills the player and
     * respawns it with alive false; the overworld's dropped list records what fell.
     */
    private class_3222 dieAndRespawn(String gem) {
        class_3222 player = join(server, gem);
        class_1799 elytra = new class_1799(class_1802.field_8833);
        elytra.method_7974(40);
        player.method_5673(class_1304.field_6174, elytra);
        player.inventory.stacks[0] = new class_1799(GemOrigins.BLAZE_GEM);
        player.method_16078();
        return server.respawn(player, false);
    }

    @Test
    void anAngelKeepsItsWingsThroughDeathAndEveryGemPassesToTheRespawnedPlayer() {
        class_3222 angel = dieAndRespawn("ANGEL");
        // An angel drops only the gem; its elytra returns in inventory index 38 with damage reset
        // to 0.
        assertEquals(List.of(GemOrigins.BLAZE_GEM), server.overworld.dropped.stream().map(stack -> stack.item).toList());
        assertEquals("ANGEL", data(angel).method_10558("current_gem"));
        assertTrue(angel.inventory.stacks[38].method_31574(class_1802.field_8833));
        assertEquals(0, angel.inventory.stacks[38].damage);

        class_3222 blaze = dieAndRespawn("BLAZE");
        // The dropped list builds up over both deaths: the angel's gem, then the blaze player's
        // gem and elytra.
        assertEquals(List.of(GemOrigins.BLAZE_GEM, GemOrigins.BLAZE_GEM, class_1802.field_8833), server.overworld.dropped.stream().map(stack -> stack.item).toList());
        assertEquals("BLAZE", data(blaze).method_10558("current_gem"));
        assertTrue(blaze.inventory.stacks[38].isEmpty());
    }

    @Test
    void theGemIsSavedUnderItsOwnKeyAndReadBack() {
        // The player is written into a fresh compound and read into a new player; reading an empty
        // compound afterwards must leave WITHER in place rather than clearing it.
        class_2487 nbt = join(server, "WITHER").method_5647(new class_2487());
        class_3222 loaded = new class_3222(server.overworld, "Alex");
        loaded.method_5651(nbt);
        assertEquals("WITHER", data(loaded).method_10558("current_gem"));
        loaded.method_5651(new class_2487());
        assertEquals("WITHER", data(loaded).method_10558("current_gem"));
    }
}
