package com.lorratec;

import com.lorratec.networking.AbilityPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class GemOriginsClient implements ClientModInitializer {
    // A simple timer so they don't accidentally trigger 100 abilities at once
    private int tickDelay = 0;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // No player exists in menus or while loading, so nothing is sent then.
            if (client.field_1724 == null) return;

            // Wait at least 10 ticks (0.5 seconds) between sneak-clicks
            if (tickDelay > 0) {
                tickDelay--;
                return;
            }

            // Check if Shift + Right Click is pressed
            if (client.field_1724.method_5715() && client.field_1690.field_1904.method_1434()) {
                System.out.println("!!! CLIENT: Shift+Right Click Detected. Sending Packet !!!");

                // Send the packet
                ClientPlayNetworking.send(new AbilityPayload());

                // Ten ticks at 20 per second is 0.5 s, so holding the keys sends at most two
                // packets per second.
                tickDelay = 10;
            }
        });
    }
}
