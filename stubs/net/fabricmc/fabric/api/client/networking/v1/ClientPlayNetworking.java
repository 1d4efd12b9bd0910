// Stand-in: Fabric API's ClientPlayNetworking; send() hands the decoded payload to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
    private record Context(MinecraftServer server, class_3222 player) implements ServerPlayNetworking.Context {}

    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_9139<? super class_9129, ?> codec = PayloadTypeRegistry.C2S_CODECS.get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("Payload type " + payload.method_56479().id() + " is not registered");
        // Unlike Fabric's send, the server receiver runs at once on a payload decoded from an
        // empty buffer.
        class_310 client = class_310.instance;
        ((ServerPlayNetworking.PlayPayloadHandler<class_8710>) ServerPlayNetworking.RECEIVERS.get(payload.method_56479()))
                .receive((class_8710) codec.decode(new class_9129()), new Context(client.server, client.serverPlayer));
    }
}
