// Stand-in: Minecraft's ItemConvertible.
package net.minecraft;

public interface class_1935 {}
