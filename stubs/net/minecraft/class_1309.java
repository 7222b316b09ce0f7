// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    public Map<String, Integer> effects = new HashMap<>();

    public boolean method_6057(class_1297 other) {
        return world.walls.stream().noneMatch(wall -> wall.meets(pos, other.pos));
    }

    public void method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect.duration());
    }
}
