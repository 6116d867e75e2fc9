package com.dorbevo.sdk.asynchronous.monitor;

import java.util.concurrent.Executor;

import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * Swaps RxJava's IO scheduler for one running on the given pool. Schedulers.io() asks the hook on
 * every call, so the swap also reaches chains built before the pool was set.
 */
public class IOMonitorManager {

    private volatile Scheduler mIOScheduler;

    private IOMonitorManager() {
    }

    private static final class IOMonitorManagerHolder {
        private static final IOMonitorManager INSTANCE = new IOMonitorManager();
    }

    public static IOMonitorManager getInstance() {
        return IOMonitorManagerHolder.INSTANCE;
    }

    public IOMonitorManager setReplaceIOScheduler(boolean replace) {
        RxJavaHooks.setOnIOScheduler(replace ? new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                // Until a pool is set, the default IO scheduler stays in use.
                Scheduler ioScheduler = mIOScheduler;
                return ioScheduler != null ? ioScheduler : scheduler;
            }
        } : null);
        return this;
    }

    public IOMonitorManager setIOThreadPool(Executor executor) {
        mIOScheduler = executor == null ? null : Schedulers.from(executor);
        return this;
    }
}
