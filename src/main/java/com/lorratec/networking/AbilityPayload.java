/*
 * Network payload with no fields, sent on the "lorratec:use_ability" channel; because it carries
 * no data, its arrival is the whole message.
 */
package com.lorratec.networking;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record AbilityPayload() implements class_8710 {
    /**
     * Channel id "lorratec:use_ability" must match on both sides.
     */
    public static final class_8710.class_9154<AbilityPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("lorratec", "use_ability"));
    /**
     * Built from a single empty instance, which is all a record with no components needs.
     */
    public static final class_9139<class_9129, AbilityPayload> CODEC = class_9139.method_56431(new AbilityPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
