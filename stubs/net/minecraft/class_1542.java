// Stand-in for Minecraft's ItemEntity: a dropped stack.
package net.minecraft;

public class class_1542 extends class_1297 {
    public class_1799 stack;

    public class_1799 method_6983() {
        return stack;
    }
}
