// Stand-in: Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the game, method_7353 only prints and keeps the line, method_5673 ignores its slot and
 * fills 38, and method_5998 ignores the hand and gives slot 0.
 */
public class class_1657 extends class_1309 {
    public final String name;
    public final class_1661 inventory = new class_1661();
    public final class_1796 cooldowns = new class_1796();
    public final List<String> messages = new ArrayList<>();
    public boolean creative;

    public class_1657(class_1937 world, String name) { super(world); this.name = name; }
    public boolean method_7337() { return creative; }
    public void method_7353(class_2561 message, boolean actionBar) {
        String line = (actionBar ? "[" + name + " action bar] " : "[" + name + "] ") + message;
        messages.add(line);
        System.out.println(line);
    }
    public class_1796 method_7357() { return cooldowns; }
    public class_1661 method_31548() { return inventory; }
    // Inventory slots: 0-35 main (0 is the main hand), 36-39 armour from feet to head, 40 off hand.
    public void method_5673(class_1304 chest, class_1799 stack) { inventory.stacks[38] = stack; }
    public class_1799 method_5998(class_1268 mainHand) { return inventory.stacks[0]; }
    public void method_16078() {
        for (int i = 0; i < inventory.stacks.length; i++) {
            if (!inventory.stacks[i].isEmpty()) {
                world.dropped.add(inventory.stacks[i]);
                inventory.stacks[i] = new class_1799(class_1802.field_8162);
            }
        }
    }
}
