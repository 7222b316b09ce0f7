// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    /** The duration of each effect it has, by the effect's name. */
    public Map<String, Integer> effects = new HashMap<>();

    public boolean method_6057(class_1297 other) {
        return world.walls.stream().noneMatch(wall -> wall.meets(pos, other.pos));
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect.duration());
        return true;
    }
}
