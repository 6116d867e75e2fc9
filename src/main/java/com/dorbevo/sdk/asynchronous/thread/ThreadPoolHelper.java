/*
 * Returns one lazily created shared helper, whose holder class builds the instance on the first
 * getInstance call, and hands out fixed-size thread pools.
 */
package com.dorbevo.sdk.asynchronous.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolHelper {
    private ThreadPoolHelper() {}

    private static final class ThreadPoolHelperHolder {
        private static final ThreadPoolHelper INSTANCE = new ThreadPoolHelper();
    }

    public static ThreadPoolHelper getInstance() {
        return ThreadPoolHelperHolder.INSTANCE;
    }

    /**
     * Each call creates a separate pool with capacity threads.
     */
    public ExecutorService fixTheadExecutor(int capacity) {
        return Executors.newFixedThreadPool(capacity);
    }
}
