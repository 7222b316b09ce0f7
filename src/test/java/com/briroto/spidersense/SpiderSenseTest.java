package com.briroto.spidersense;

import static com.briroto.spidersense.MonsterHighlighter.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.Main;
import org.junit.jupiter.api.*;

class SpiderSenseTest {
    static final String ZOMBIE = "fill 165 188 235 201 80000000; text \"Zombie (5m)\" 167 190 ffff0000";

    @BeforeEach
    void clearHeldValues() {
        duration = 0;
    }

    static List<String> run(String... scene) {
        return Main.run(true, List.of(scene));
    }

    @Test
    void scanHoldsVisibleMonstersInRangeWithTheEarliestClosest() {
        run("slime Slime -6 0 8", "hostile Zombie 3 0 4", "hostile Spider 0 0 -5", "tick 1");
        assertEquals("[Slime, Zombie, Spider]", list.toString());
        assertSame(list.get(1), closestMob);
        assertEquals(5, closestDistance);
    }

    @Test
    void overlayNamesTheClosestMobCentredAboveTheBottom() {
        assertEquals(List.of("tick 1: fill 168 188 232 201 80000000; text \"Slime (8m)\" 170 190 ffff0000"), run("slime Slime 7.6 0 0", "tick 1"));
    }

    @Test
    void serverMixinIsNotAppliedOnTheClient() {
        assertEquals(List.of("tick 1: Zombie {}"), Main.run(false, List.of("hostile Zombie 3 0 4", "tick 1")));
    }

    @Test
    void scanLeavesOutPassiveFarAndHiddenMobs() {
        run("mob Cow 1 0 1", "hostile Far 17 0 0", "hostile High 0 9 0", "wall -3 -1 -1 -2 2 1", "hostile Hidden -5 0 0", "tick 1");
        assertEquals(List.of(), list);
    }

    @Test
    void heldValuesStayTwentyTicksAfterTheLastHitAndAnEmptyScanKeepsThem() {
        run("hostile Zombie 3 0 4", "tick 1", "clear", "tick 10", "slime Slime 0 0 2", "tick 1", "clear", "tick 20");
        assertEquals("[Slime]", list.toString());
        assertSame(list.get(0), closestMob);
        run("tick 1");
        assertEquals(List.of(), list);
        assertNull(closestMob);
    }

    @Test
    void onlySurvivalScansAndOnlySurvivalLikeModesDraw() {
        assertEquals(List.of("tick 1: " + ZOMBIE, "tick 0: nothing drawn", "tick 20: " + ZOMBIE, "tick 1: nothing drawn", "tick 1: nothing drawn"),
                run("hostile Zombie 3 0 4", "tick 1", "mode field_9220", "tick 0", "mode field_9216", "tick 20", "tick 1", "clear", "mode field_9215", "tick 1"));
    }
}
