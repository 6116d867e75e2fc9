package app.util2;

import android.content.Context;

/** Values kept in a SharedPreferences file of the caller's choosing (one per account). */
public class PreferenceUtils {

    public static void putLong(Context context, String fileName, String key, long value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
