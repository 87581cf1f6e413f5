// Stand-in for Minecraft's Blocks: LIGHT and AIR.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_31037 = new class_2248(), field_10124 = new class_2248();
}
