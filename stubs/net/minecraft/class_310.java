// Stand-in: Minecraft's MinecraftClient.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

/**
 * tick only fires the end-tick event, unlike the game's full tick.
 */
public class class_310 {
    public static class_310 instance;
    public final MinecraftServer server;
    public final class_3222 serverPlayer;
    public final class_746 field_1724;
    public final class_315 field_1690 = new class_315();

    public class_310(MinecraftServer server, class_3222 serverPlayer) {
        this.server = server;
        this.serverPlayer = serverPlayer;
        field_1724 = new class_746(serverPlayer.name);
        instance = this;
    }
    public void tick() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }
}
