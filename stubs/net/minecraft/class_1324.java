// Stand-in: Minecraft's EntityAttributeInstance.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1324 {
    private final double base;
    private final Map<class_2960, class_1322> modifiers = new HashMap<>();

    public class_1324(double base) { this.base = base; }
    /**
     * Adds all modifiers, without Minecraft's clamp to the attribute's range.
     */
    public double method_6194() { return base + modifiers.values().stream().mapToDouble(class_1322::value).sum(); }
    public class_1322 method_6199(class_2960 id) { return modifiers.get(id); }
    public boolean method_6200(class_2960 id) { return modifiers.remove(id) != null; }
    public void method_26835(class_1322 modifier) { modifiers.put(modifier.id(), modifier); }
}
