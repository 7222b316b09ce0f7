// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1309 {
    public class_1934 mode = class_1934.field_9215;

    public class_1937 method_51469() { return world; }
    public class_1934 method_68876() { return mode; }
    public void tick() {}
}
