// Stand-in for Minecraft's PlayerEntity: its held stacks, eyes and bounding box.
package net.minecraft;

public class class_1657 extends class_1297 {
    public class_1799 mainHand = new class_1799(new class_1792());
    public class_1799 offHand = new class_1799(new class_1792());

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    /**
     * Standing sizes are fixed here; Minecraft changes the eyes and box with pose.
     */
    public class_243 method_33571() {
        return new class_243(x, y + 1.62, z);
    }

    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }
}
