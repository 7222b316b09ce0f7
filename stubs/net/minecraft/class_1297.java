// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public class_1299<?> type;
    public class_1937 world;
    public double[] pos = new double[3];

    public class_1297() {}

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public double method_23317() { return pos[0]; }
    public double method_23318() { return pos[1]; }
    public double method_23321() { return pos[2]; }
    public class_1299<?> method_5864() { return type; }
}
