// Stand-in: Minecraft's ServerPlayerEntity.
package net.minecraft;

/**
 * method_14203 copies nothing, unlike the game's player copy.
 */
public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, String name) { super(world, name); }
    public void method_14203(class_3222 oldPlayer, boolean alive) {}
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }
    public class_3218 method_51469() { return (class_3218) world; }
}
