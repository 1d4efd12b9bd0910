// Stand-in: Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Sounds are dropped silently; the game plays them.
 */
public class class_1937 {
    public final boolean field_9236;
    public long time;
    public final List<class_1799> dropped = new ArrayList<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {}
    public long method_8510() { return time; }
    public class_8109 method_48963() { return new class_8109(); }
}
