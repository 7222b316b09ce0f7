/*
 * Holds static state that the client tick hook fills and the HUD hook reads to show the closest
 * tracked mob.
 */
package com.briroto.spidersense;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1308;

public class MonsterHighlighter {
    public static int duration = -1;
    public static List<class_1308> list = new ArrayList<>();
    // Tracks the closest mob for the overlay
    public static class_1308 closestMob = null;
    public static double closestDistance = Double.MAX_VALUE;
}
