/*
 * Every logging method funnels into write with a priority. write drops the line while logging is
 * disabled; otherwise it sends the line to the installed LogHandler or, with none, to logcat under
 * the fixed AppLogger tag. Both fields are volatile, so a change made on another thread is seen by
 * the next call.
 */
package logging;

import android.util.Log;

/** The app's log facade: every line goes to the handler set by the SDK, else to logcat. */
public class AppLogger {
    private static final String TAG = "AppLogger";
    private static volatile boolean enabled = true;
    private static volatile LogHandler handler;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void setLogHandler(LogHandler logHandler) {
        handler = logHandler;
    }

    private static void write(int priority, String msg) {
        if (!enabled) {
            return;
        }
        // Read once into a local so that a concurrent setLogHandler cannot swap the handler
        // between the null check and the call.
        LogHandler h = handler;
        if (h == null) {
            Log.println(priority, TAG, String.valueOf(msg));
        } else if (priority == Log.DEBUG) {
            h.d(TAG, msg);
        } else if (priority == Log.INFO) {
            h.i(TAG, msg);
        } else if (priority == Log.WARN) {
            h.w(TAG, msg);
        } else {
            // Any priority other than debug, info and warn, such as error, goes to e.
            h.e(TAG, msg);
        }
    }

    public static void log(String msg) {
        write(Log.DEBUG, msg);
    }

    public static void debug(String msg) {
        write(Log.DEBUG, msg);
    }

    public static void info(String msg) {
        write(Log.INFO, msg);
    }

    public static void warn(String msg) {
        write(Log.WARN, msg);
    }

    public static void error(String msg) {
        write(Log.ERROR, msg);
    }

    public static void error(String msg, Throwable e) {
        write(Log.ERROR, msg + "\n" + Log.getStackTraceString(e));
    }

    public static void error(Throwable e) {
        write(Log.ERROR, Log.getStackTraceString(e));
    }

    public static void logError(Throwable e) {
        error(e);
    }

    public static void logException(Throwable e) {
        error(e);
    }

    public static void printException(Throwable e) {
        error(e);
    }
}
