// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    public class_1937 field_1687;
    public class_636 field_1761 = new class_636(class_1934.field_9215);
    public class_746 field_1724;
    public class_327 field_1772 = new class_327();

    public class_1041 method_22683() { return new class_1041(400, 240); }
}
