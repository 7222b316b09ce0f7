// Stand-in for Minecraft's EntityType.
package net.minecraft;

public record class_1299<T>(String name) {
    public class_2561 method_5897() { return () -> name; }
}
