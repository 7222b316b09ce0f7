package com.briroto.spidersense;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import org.junit.jupiter.api.Test;

class SpiderSenseTest {
    static final String MODES = "hostile Far 17 0 0\nhostile High 0 9 0\ntick 1\nmode field_9216\nslime Slime 7.6 0 0\ntick 1\n"
            + "mode field_9215\ntick 5\nmode field_9220\ntick 1\nmode field_9216\ntick 19\ntick 1\n";

    static String run(String side, String scene) throws Exception {
        var child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.Knot", side).redirectErrorStream(true).start();
        try (var in = child.getOutputStream()) {
            in.write(scene.getBytes());
        }
        return new String(child.getInputStream().readAllBytes());
    }

    @Test
    void clientHoldsTheClosestVisibleMonsterTwentyTicksAndTheHudNamesIt() throws Exception {
        var drawn = "fill 165 188 235 201 80000000\ntext \"Zombie (5m)\" 167 190 ffff0000\n";
        assertEquals("tick 1\n" + drawn + "tick 20\n" + drawn + "tick 1\n", run("client", Files.readString(Path.of("stubs/scene.txt"))));
    }

    @Test
    void dedicatedServerMakesVisibleMonstersGlowAndDrawsNothing() throws Exception {
        assertEquals("tick 1\nSlime {Glowing=1200}\nZombie {Glowing=1200}\nSpider {Glowing=1200}\ntick 20\ntick 1\n", run("server", Files.readString(Path.of("stubs/scene.txt"))));
    }

    @Test
    void onlySurvivalScansAndGlowsButAdventureDrawsWhatIsHeld() throws Exception {
        var drawn = "fill 168 188 232 201 80000000\ntext \"Slime (8m)\" 170 190 ffff0000\n";
        assertEquals("tick 1\ntick 1\ntick 5\n" + drawn + "tick 1\ntick 19\n" + drawn + "tick 1\n", run("client", MODES));
        var glowing = "Slime {Glowing=1200}\n";
        assertEquals("tick 1\ntick 1\ntick 5\n" + glowing + "tick 1\n" + glowing + "tick 19\n" + glowing + "tick 1\n" + glowing, run("server", MODES));
    }
}
