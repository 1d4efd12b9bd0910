// Stand-in: Minecraft's StatusEffectInstance.
package net.minecraft;

public record class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
    public class_1293(class_6880<class_1291> type, int duration, int amplifier) { this(type, duration, amplifier, false, true, true); }
    @Override public String toString() { return type + " " + (amplifier + 1) + " (" + duration + " ticks)"; }
}
