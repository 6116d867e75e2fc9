/*
 * Checks two base behaviours under Robolectric. The first is the default uncaught-exception
 * handler that is already in place when the test runs: it kills the process and tries to exit with
 * status 1. The second is the template screen TplActivity: its left arrow closes it, and
 * destroying it drops its presenter and bound views. The first test swaps in a security manager
 * only around the handler call. The second sets ButterKnife's static debounce flag back on before
 * it taps.
 */
package com.dj.victure.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

/** The app's base pieces: the crash policy the start installs, the template screen. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    // The handler the start installed kills the process; the exit it falls back on is held here
    @Test
    public void uncaughtExceptionKillsTheProcess() {
        // Collects every status passed to System.exit; checkExit records the status and then
        // refuses the exit, so the JVM running the tests survives the handler.
        List<Integer> exits = new ArrayList<>();
        SecurityManager before = System.getSecurityManager();
        // checkPermission is left empty so that nothing else is refused, including restoring the
        // old manager in the finally block; only exits are vetoed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("exit held by the test");
            }
        });
        try {
            // Calls the handler directly on the current thread rather than throwing, so its
            // effects can be checked right after it returns.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        } finally {
            System.setSecurityManager(before);
        }
        // Robolectric's process shadow records the kill for this pid; the first recorded exit
        // status must be 1.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertEquals(1, (int) exits.get(0));
    }

    @Test
    public void templateScreenClosesByItsArrowAndReleasesThePresenter() {
        // The debounce flag is static and may have been left off by an earlier test's tap; without
        // this the arrow click below would be ignored.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ActivityController<TplActivity> controller = Robolectric.buildActivity(TplActivity.class).setup();
        TplActivity tpl = controller.get();
        assertNotNull(tpl.tvTitle);
        // The presenter is private and read by reflection; it is non-null once setup has run the
        // lifecycle.
        assertNotNull(ReflectionHelpers.getField(tpl, "presenter"));
        tpl.ivLeft.performClick();
        assertTrue(tpl.isFinishing());
        // destroy runs onDestroy; afterwards both the presenter and the ivLeft binding must be
        // null.
        controller.destroy();
        assertNull(ReflectionHelpers.getField(tpl, "presenter"));
        assertNull(tpl.ivLeft);
    }
}
