// Stand-in for Fabric's test launch: the tests load through Knot, so they see the mixed-in game.
package net.fabricmc.loader;

import java.io.IOException;
import org.junit.platform.launcher.*;

public class KnotSessionListener implements LauncherSessionListener {
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(Knot.launch());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
