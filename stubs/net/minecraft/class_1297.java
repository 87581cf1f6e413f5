// Stand-in for Minecraft's Entity: its position and whether it is alive.
package net.minecraft;

public class class_1297 {
    public double x, y, z;
    public boolean alive = true;

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public boolean method_5805() {
        return alive;
    }
}
