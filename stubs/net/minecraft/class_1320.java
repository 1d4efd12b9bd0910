// Stand-in: Minecraft's EntityAttribute.
package net.minecraft;

public class class_1320 implements class_6880<class_1320> {}
