// Stand-in for Minecraft's Items: the light items the mod names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8810 = new class_1792(), field_22001 = new class_1792(),
            field_16539 = new class_1792(), field_22016 = new class_1792(), field_8801 = new class_1792(),
            field_8305 = new class_1792(), field_8693 = new class_1792(), field_8187 = new class_1792(),
            field_28659 = new class_1792(), field_8056 = new class_1792();
}
