package app.permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionUtils {
    /**
     * Returns 0 when the context is null or the color lookup throws.
     */
    public static int getColorSafe(Context context, int color) {
        if (context == null) {
            return 0;
        }

        try {
            return ContextCompat.getColor(context, color);
        } catch (Exception e) {
            return 0;
        }
    }
}
