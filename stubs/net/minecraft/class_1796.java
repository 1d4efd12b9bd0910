// Stand-in: Minecraft's ItemCooldownManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Ignores tickDelta, unlike the game, and never drops ended cooldowns.
 */
public class class_1796 {
    private int tick;
    private final Map<class_1792, int[]> cooldowns = new HashMap<>();

    public void update() { tick++; }
    public boolean method_7904(class_1792 item) { return method_7905(item, 0) > 0; }
    public float method_7905(class_1792 item, float tickDelta) {
        int[] startAndEnd = cooldowns.get(item);
        return startAndEnd == null ? 0 : Math.max(0, (float) (startAndEnd[1] - tick) / (startAndEnd[1] - startAndEnd[0]));
    }
    public void method_7906(class_1792 item, int ticks) { cooldowns.put(item, new int[] {tick, tick + ticks}); }
}
