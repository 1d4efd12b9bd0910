package net.fabricmc.loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Boots the mod once, as the game would, so that the tests' classes load with the mixins applied. */
public class BootSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            // Tests loaded after this see the mixed-in classes; a failed boot stops the run.
            Thread.currentThread().setContextClassLoader(ModClassLoader.boot());
        } catch (Exception e) {
            throw new IllegalStateException("the mod did not boot", e);
        }
    }
}
