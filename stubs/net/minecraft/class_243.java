// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record class_243(double method_10216, double method_10214, double method_10215) {
    public double method_1022(class_243 o) {
        return Math.hypot(Math.hypot(method_10216 - o.method_10216, method_10214 - o.method_10214), method_10215 - o.method_10215);
    }
}
