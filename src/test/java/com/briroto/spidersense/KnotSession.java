package com.briroto.spidersense;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.Knot;
import org.junit.platform.launcher.*;

/** Loads the tests through Knot, for the side in the property "side". */
public class KnotSession implements LauncherSessionListener {
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(Knot.launch(EnvType.valueOf(System.getProperty("side", "CLIENT"))));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
