// Stand-in for Minecraft's MinecraftClient: the player and the world, either may be null.
package net.minecraft;

public class class_310 {
    public class_1657 field_1724;
    public class_1937 field_1687;
}
