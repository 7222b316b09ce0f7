// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1309 {
    public class_310 field_3937;

    public void tick() {}
}
