// Stand-in: Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    protected class_1937 world;
    public double x, y, z;
    public float yaw, pitch;
    public class_243 velocity = new class_243(0, 0, 0);
    public boolean sneaking, touchingWater;

    public class_1297(class_1937 world) { this.world = world; }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    /**
     * Saves nothing, and the next method loads nothing; Minecraft's Entity stores position, motion
     * and more.
     */
    public class_2487 method_5647(class_2487 nbt) { return nbt; }
    public void method_5651(class_2487 nbt) {}
    public boolean method_5715() { return sneaking; }
    public class_243 method_5720() {
        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }
    public float method_5739(class_1297 other) { return (float) Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z)); }
    public boolean method_5799() { return touchingWater; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public double method_23317() { return x; }
    /**
     * Eye height is always 1.62 here; in Minecraft it varies by entity type.
     */
    public double method_23320() { return y + 1.62; }
    public double method_23321() { return z; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public class_243 method_33571() { return new class_243(x, method_23320(), z); }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public class_1937 method_37908() { return world; }
}
