package com.tencent.mars.xlog;

/** Stand-in for Tencent Mars xlog's Log facade (native, not served): hands each line to the set appender. */
public class Log {
    public interface LogImp {
        void write(int level, String tag, String msg);
    }

    private static volatile LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    private static void write(int level, String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.write(level, tag, msg);
        } else {
            android.util.Log.println(level + 2, tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        write(1, tag, msg);
    }

    public static void i(String tag, String msg) {
        write(2, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(4, tag, msg);
    }
}
