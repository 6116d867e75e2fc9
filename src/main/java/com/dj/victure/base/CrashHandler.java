/*
 * Process-wide uncaught-exception handler, created lazily through a holder class. It keeps a user
 * tag and extra text set by setInfo and cleared by reset. On any uncaught exception it kills its
 * own process and exits with status 1.
 */
package com.dj.victure.base;

import android.os.Environment;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String CRASH_DIR = Environment.getExternalStorageDirectory()
            .getPath() + "/Victure/Crash/";

    private String userTag;
    private String extraInfo;

    private boolean handling = false;

    public void reset() {
        this.userTag = null;
        this.extraInfo = null;
    }

    public void setInfo(String userTag, String extraInfo) {
        this.userTag = userTag;
        this.extraInfo = extraInfo;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {

        try {
            android.os.Process.killProcess(android.os.Process.myPid());
            // Runs only if killProcess returns; any exception from either call is printed.
            System.exit(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class loads on the first getInstance call, which gives lazy, thread-safe creation
     * without locking.
     */
    private static class SingletonHolder {
        private static final CrashHandler instance = new CrashHandler();
    }
}
