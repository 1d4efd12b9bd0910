// Stand-in: Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14879 = new class_3414(), field_14588 = new class_3414(), field_38830 = new class_3414(), field_26980 = new class_3414();
}
