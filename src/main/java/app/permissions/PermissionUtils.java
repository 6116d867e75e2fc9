/*
 * Helpers that take a Context: a color lookup that returns 0 on failure, the storage permission
 * list from PermissionNames.INSTANCE, and privacy and terms URLs built from string resources.
 */
package app.permissions;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.dj.victure.R;

public class PermissionUtils {
    public static int getColorSafe(Context context, int color) {
        if (context == null) {
            // 0 serves as the failure value for a null context and for a lookup that throws; as a
            // color it is fully transparent.
            return 0;
        }

        try {
            return ContextCompat.getColor(context, color);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String[] getStoragePermissions() {
        return PermissionNames.INSTANCE.getStoragePermissions();
    }

    public static String getPrivacyUrl(Context context) {
        return context.getString(R.string.privacy_url);
    }

    /** The terms page of the user's region. */
    public static String getTermsUrl(Context context, String region) {
        // Adds the region as a query parameter, so a region of "eu" yields the resource URL with
        // region=eu appended.
        return Uri.parse(context.getString(R.string.terms_url)).buildUpon()
                .appendQueryParameter("region", region).build().toString();
    }
}
