// Stand-in: Minecraft's StatusEffects.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5904 = new class_1291("speed"), field_5905 = new class_1291("invisibility"), field_5920 = new class_1291("wither");
}
