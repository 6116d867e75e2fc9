/*
 * Stand-in for the SDK's native core library (JNI, not shipped), of which the app only starts the
 * native logging: it keeps the log state, log directory and log level it is given. The native
 * library writes no log lines of its own here; the app's lines go through NLog.
 */
package com.dorbevo.sdk;

import android.content.Context;

import com.dorbevo.sdk.device.bean.LogState;

public class DorbevoNativeSDK {

    private static volatile DorbevoNativeSDK sInstance;

    private LogState mLogState = LogState.LOG_CLOSE;
    private String mLogPath;
    private int mLogLevel;

    private DorbevoNativeSDK() {
    }

    public static DorbevoNativeSDK getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DorbevoNativeSDK.class) {
                if (sInstance == null) {
                    sInstance = new DorbevoNativeSDK();
                }
            }
        }
        return sInstance;
    }

    public synchronized void init(LogState logState, String logPath) {
        mLogState = logState;
        mLogPath = logPath;
    }

    public synchronized void setLogLevel(int level) {
        mLogLevel = level;
    }
}
