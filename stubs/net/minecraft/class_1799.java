// Stand-in: Minecraft's ItemStack.
package net.minecraft;

/**
 * Damage is unclamped here; the game clamps it.
 */
public class class_1799 {
    public final class_1792 item;
    public int count = 1, damage;

    public class_1799(class_1935 item) { this.item = (class_1792) item; }
    public boolean isEmpty() { return count <= 0 || item == class_1802.field_8162; }
    public void method_7934(int amount) { count -= amount; }
    public void method_7939(int count) { this.count = count; }
    public void method_7974(int damage) { this.damage = damage; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
}
