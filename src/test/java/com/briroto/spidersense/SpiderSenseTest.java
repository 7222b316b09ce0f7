package com.briroto.spidersense;

import static com.briroto.spidersense.MonsterHighlighter.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SpiderSenseTest {
    class_1937 world = new class_1937();
    class_310 client = new class_310();
    class_746 player = new class_746();

    SpiderSenseTest() {
        client.field_1687 = world;
        client.field_1724 = player;
        player.field_3937 = client;
        duration = 0;
    }

    /** In sight: a slime, then two monsters as close; then a cow, and mobs far, high and hidden. */
    List<class_1308> scene() {
        world.walls.add(new class_238(-3, -1, -1, -2, 2, 1));
        return List.of(world.spawn(new class_1621(), "Slime", -6, 0, 8), world.spawn(new class_1588(), "Zombie", 3, 0, 4),
                world.spawn(new class_1588(), "Spider", 0, 0, -5), world.spawn(new class_1308(), "Cow", 1, 0, 1),
                world.spawn(new class_1588(), "Far", 17, 0, 0), world.spawn(new class_1588(), "High", 0, 9, 0),
                world.spawn(new class_1588(), "Hidden", -5, 0, 0), world.spawn(new class_1621(), "Hidden", -4, 0, 0));
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            player.tick();
        }
    }

    List<String> render() {
        class_332 context = new class_332();
        new class_329(client).render(context, new class_9779());
        return context.lines;
    }

    @Test
    void scanHoldsVisibleMonstersInRangeWithTheEarliestClosest() {
        List<class_1308> mobs = scene();
        tick(1);
        assertEquals(mobs.subList(0, 3), list);
        assertSame(mobs.get(1), closestMob);
        assertEquals(5, closestDistance);
    }

    @Test
    void overlayNamesTheClosestMobCentredAboveTheBottom() {
        world.spawn(new class_1621(), "Slime", 7.6, 0, 0);
        tick(1);
        assertEquals(List.of("fill 168 188 232 201 80000000", "text \"Slime (8m)\" 170 190 ffff0000"), render());
    }

    /** Runs on both sides: the server mixin applies on the dedicated server only. */
    @Test
    void serverPlayersGiveGlowingOnTheDedicatedServerOnly() {
        class_3222 serverPlayer = new class_3222();
        serverPlayer.world = world;
        List<class_1308> mobs = scene();
        serverPlayer.tick();
        serverPlayer.mode = class_1934.field_9220;
        class_1309 creeper = world.spawn(new class_1588(), "Creeper", 2, 0, 0);
        serverPlayer.tick();
        var glowing = "SERVER".equals(System.getProperty("side")) ? Map.of("Glowing", 1200) : Map.of();
        assertEquals(List.of(glowing, glowing, glowing, Map.of(), Map.of(), Map.of(), Map.of(), Map.of()), mobs.stream().map(mob -> mob.effects).toList());
        assertEquals(Map.of(), creeper.effects);
    }

    @Test
    void heldValuesStayTwentyTicksAfterTheLastHitAndOnlySurvivalLikeModesDrawThem() {
        List<class_1308> mobs = scene();
        tick(1);
        world.entities.clear();
        tick(10);
        assertSame(mobs.get(1), closestMob);
        class_1308 slime = world.spawn(new class_1621(), "Slime", 0, 0, 2);
        tick(1);
        client.field_1761 = new class_636(class_1934.field_9220);
        assertEquals(List.of(), render());
        client.field_1761 = new class_636(class_1934.field_9216);
        tick(20);
        assertEquals(List.of(slime), list);
        assertEquals(2, render().size());
        tick(1);
        assertEquals(List.of(), list);
        assertEquals(List.of(), render());
    }
}
