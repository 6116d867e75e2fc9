package com.dorbevo.sdk.asynchronous.monitor.customScheduler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class LimitCoreThreadPool {

    private LimitCoreThreadPool() {
    }

    private static final class LimitCoreThreadPoolHolder {
        private static final LimitCoreThreadPool INSTANCE = new LimitCoreThreadPool();
    }

    public static LimitCoreThreadPool getInstance() {
        return LimitCoreThreadPoolHolder.INSTANCE;
    }

    /**
     * Runs up to coreSize threads while the queue (queueSize tasks) has room; threads above the core,
     * up to maxSize, are added only once the queue is full and stop after keepAliveSeconds idle.
     * A task beyond that is rejected. Threads are daemons, like RxJava's own IO threads.
     */
    public ThreadPoolExecutor build(int coreSize, int maxSize, long keepAliveSeconds, int queueSize, boolean allowCoreThreadTimeOut) {
        final AtomicInteger count = new AtomicInteger();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(coreSize, Math.max(coreSize, maxSize), keepAliveSeconds, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(queueSize), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "LimitCoreIO-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
        executor.allowCoreThreadTimeOut(allowCoreThreadTimeOut);
        return executor;
    }
}
