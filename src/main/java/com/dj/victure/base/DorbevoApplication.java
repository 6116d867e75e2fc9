package com.dj.victure.base;

import android.content.Context;

/**
 * The manifest's application: the first thing the program starts.
 */
public class DorbevoApplication extends BaseApplication {

    private static DorbevoApplication instance;

    public static DorbevoApplication getInstance() {
        return instance;
    }

    public static Context d() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mCtx = this;
        instance = this;
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
    }
}
