// Stand-in: Minecraft's LivingEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    public float health = 20;
    public final class_1324 maxHealth = new class_1324(20);
    public final List<class_1293> effects = new ArrayList<>();

    public class_1309(class_1937 world) { super(world); }
    /**
     * Damage here ignores armor and hurt cooldown.
     */
    @Override public boolean method_5643(class_1282 source, float amount) { health -= amount; return true; }
    /**
     * Any attribute yields this single max-health instance.
     */
    public class_1324 method_5996(class_6880<class_1320> attribute) { return maxHealth; }
    public boolean method_6092(class_1293 effect) { return effects.add(effect); }
    public void method_6005(double strength, double x, double z) {
        class_243 push = new class_243(x, 0, z).method_1029().method_1021(strength);
        method_18800(velocity.field_1352 - push.field_1352, velocity.field_1351, velocity.field_1350 - push.field_1350);
    }
}
