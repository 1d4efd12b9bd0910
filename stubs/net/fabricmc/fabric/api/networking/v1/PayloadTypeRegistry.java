// Stand-in: Fabric API's PayloadTypeRegistry; playC2S() keeps each codec by payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B> {
    Map<class_8710.class_9154<?>, class_9139<? super class_9129, ?>> C2S_CODECS = new HashMap<>();

    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    static PayloadTypeRegistry<class_9129> playC2S() {
        return new PayloadTypeRegistry<>() {
            public <T extends class_8710> class_8710.class_9155<? super class_9129, T> register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
                // Registering an id twice silently replaces its codec here, where Fabric throws.
                C2S_CODECS.put(id, codec);
                return new class_8710.class_9155<>(id, codec);
            }
        };
    }
}
