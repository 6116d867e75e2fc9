/*
 * Wraps SharedPreferences access. Static helpers open a named preferences file through
 * getPreferences and read or write a single int or string key. getInstance keeps a single object
 * holding the first context it was given.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtils {
    protected Context context;

    private static SharedPrefsUtils instance;

    private SharedPrefsUtils(Context context) {
        this.context = context;
    }

    public static SharedPrefsUtils getInstance(Context context) {
        // The object is created on the first call only; later calls return it and ignore their
        // context argument.
        if (instance == null) {
            instance = new SharedPrefsUtils(context);
        }
        return instance;
    }

    public static SharedPreferences.Editor edit2(Context context, String name) {
        return getPreferences(context, name).edit();
    }

    public static int getInt2(Context context, String name, String key, int defaultValue) {
        return getPreferences(context, name).getInt(key, defaultValue);
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        // Every static helper goes through this method, so all of them open their file in
        // MODE_MULTI_PROCESS.
        return context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    public static String getString2(Context context, String name, String key, String defaultValue) {
        return getPreferences(context, name).getString(key, defaultValue);
    }

    public static void putInt2(Context context, String name, String key, int value) {
        // commit writes synchronously, and its boolean result is discarded here and in putString2.
        edit2(context, name).putInt(key, value).commit();
    }

    public static void putString2(Context context, String name, String key, String value) {
        edit2(context, name).putString(key, value).commit();
    }
}
