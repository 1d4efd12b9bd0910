// Stand-in: Minecraft's PlayerInventory.
package net.minecraft;

import java.util.Arrays;

/**
 * Unlike the game, slots past 40 throw.
 */
public class class_1661 {
    public final class_1799[] stacks = new class_1799[41];

    public class_1661() { Arrays.setAll(stacks, i -> new class_1799(class_1802.field_8162)); }
    public class_1799 method_5438(int slot) { return stacks[slot]; }
    public int method_5439() { return stacks.length; }
}
