// Stand-in: Minecraft's SmallFireballEntity.
package net.minecraft;

/**
 * The owner is ignored here; the game sets owner and position from it.
 */
public class class_1677 extends class_1297 {
    public class_1677(class_1937 world, class_1309 owner, class_243 velocity) { super(world); this.velocity = velocity; }
}
