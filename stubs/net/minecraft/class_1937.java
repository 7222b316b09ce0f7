// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
    public List<class_1309> entities = new ArrayList<>();
    public List<class_238> walls = new ArrayList<>();

    public <T extends class_1309> T spawn(T entity, String name, double... pos) {
        entity.type = new class_1299<>(name);
        entity.world = this;
        entity.pos = pos;
        entities.add(entity);
        return entity;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.meets(e.pos, e.pos) && predicate.test(e)).toList();
    }
}
