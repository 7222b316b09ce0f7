// Stand-in for Minecraft's SlimeEntity.
package net.minecraft;

public class class_1621 extends class_1308 {}
