package com.briroto.spidersense;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.minecraft.Main;
import org.junit.jupiter.api.Test;

class ServerGlowingTest {
    @Test
    void visibleMonstersInRangeGlowInSurvivalOnly() {
        assertEquals(List.of("tick 1: Zombie {Glowing=1200}", "tick 1: Slime {Glowing=1200}", "tick 1: Cow {}", "tick 1: Far {}", "tick 1: Hidden {}", "tick 1: Creeper {}"),
                Main.run(false, List.of("hostile Zombie 3 0 4", "slime Slime -6 0 8", "mob Cow 1 0 1", "hostile Far 0 0 17", "wall -3 -1 -1 -2 2 1", "hostile Hidden -5 0 0",
                        "tick 1", "mode field_9220", "clear", "hostile Creeper 2 0 0", "tick 1")));
    }
}
