// Stand-in: Minecraft's BlockHitResult.
package net.minecraft;

public record class_3965(class_243 pos, class_239.class_240 type, class_2350 side) {
    public class_243 method_17784() { return pos; }
    public class_239.class_240 method_17783() { return type; }
    public class_2350 method_17780() { return side; }
}
