package com.dj.victure;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app from its launcher for a person: mvn -B test-compile exec:exec@preview
 * (a window when a display is there, else PNGs of each screen reached, in target/screens/).
 * Robolectric has no bootstrap outside a JUnit runner, so this drives its runner directly.
 */
public final class Preview {
    public static void main(String[] args) {
        // Robolectric's runner sets java.awt.headless=true; AWT keeps the first answer, so ask first.
        if (!java.awt.GraphicsEnvironment.isHeadless()) java.awt.Toolkit.getDefaultToolkit();
        Result r = new JUnitCore().run(PreviewScreen.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
