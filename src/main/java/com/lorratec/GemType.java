package com.lorratec;

import java.util.Random;

public enum GemType {
    NONE,
    ENDERMAN,    // Ender Gem
    ENDER_EYE,   // Ender Eye Gem
    BLAZE,       // Blaze Gem
    ANGEL,       // Angel Gem (Wings)
    WITHER,      // Wither Gem
    WARDEN;      // Warden Gem

    private static final Random RNG = new Random();

    public static GemType random() {
        // Get all types (NONE, ENDERMAN, ENDER_EYE, etc.)
        GemType[] gems = values();

        // Pick a random index from the list, skipping NONE at index 0
        return gems[1 + RNG.nextInt(gems.length - 1)];
    }
}
