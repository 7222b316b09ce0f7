// Stand-in for Minecraft's HostileEntity.
package net.minecraft;

public class class_1588 extends class_1308 {}
