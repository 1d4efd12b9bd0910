// Stand-in: Minecraft's MinecraftServer, not the game; join, respawn and tick play the host's part.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

/**
 * Unlike the game, tick fires START_SERVER_TICK but never END_SERVER_TICK.
 */
public class MinecraftServer {
    public class_3218 overworld;
    private final class_3324 playerManager = new class_3324();
    private final List<Runnable> tasks = new ArrayList<>();

    public MinecraftServer() { method_3735(); }
    public void method_3735() { overworld = new class_3218(); }
    public class_3324 method_3760() { return playerManager; }
    public void execute(Runnable task) { tasks.add(task); }

    public class_3222 join(String name) {
        class_3222 player = new class_3222(overworld, name);
        playerManager.players.add(player);
        overworld.method_8649(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), new PacketSender() {}, this);
        return player;
    }

    public class_3222 respawn(class_3222 oldPlayer, boolean alive) {
        class_3222 player = new class_3222(overworld, oldPlayer.name);
        player.method_14203(oldPlayer, alive);
        playerManager.players.set(playerManager.players.indexOf(oldPlayer), player);
        overworld.entities.set(overworld.entities.indexOf(oldPlayer), player);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(oldPlayer, player, alive);
        return player;
    }

    public void tick() {
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        List<Runnable> queued = new ArrayList<>(tasks);
        tasks.clear();
        queued.forEach(Runnable::run);
        overworld.time++;
        playerManager.players.forEach(player -> player.cooldowns.update());
    }
}
