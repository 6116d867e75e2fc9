/*
 * Checks that IOMonitorManager can move RxJava's Schedulers.io() onto a LimitCoreThreadPool and
 * back, judged by the name of the thread a callable runs on. The @After step turns the swap off
 * and clears the pool, so later tests see the default IO scheduler.
 */
package com.dorbevo.sdk.asynchronous;

import static org.junit.Assert.assertTrue;

import com.dorbevo.sdk.asynchronous.monitor.IOMonitorManager;
import com.dorbevo.sdk.asynchronous.monitor.customScheduler.LimitCoreThreadPool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class IOSchedulerSwapTest {

    @After
    public void restoreIOScheduler() {
        IOMonitorManager.getInstance().setReplaceIOScheduler(false).setIOThreadPool(null);
    }

    /**
     * Runs one callable on Schedulers.io() and blocks for the name of the thread it ran on.
     */
    private static String ioThreadName() {
        return Observable.fromCallable(() -> Thread.currentThread().getName())
                .subscribeOn(Schedulers.io()).toBlocking().single();
    }

    /** As SDKDataAPI sets it up at start: Schedulers.io() then runs on the bounded pool. */
    @Test
    public void replacedIOSchedulerRunsOnThePool() {
        IOMonitorManager.getInstance()
                .setReplaceIOScheduler(true)
                .setIOThreadPool(LimitCoreThreadPool.getInstance().build(2, 50, 15L, 1000, false));
        assertTrue(ioThreadName().startsWith("LimitCoreIO-"));

        // Turning the flag off alone, with the pool still set, brings back Rx's own IO threads.
        IOMonitorManager.getInstance().setReplaceIOScheduler(false);
        assertTrue(ioThreadName().startsWith("RxIoScheduler-"));
    }
}
