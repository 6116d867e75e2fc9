/*
 * Static helpers about the app and the device: turning a dotted version string into a number,
 * reading the installed version name and code, naming a Week value, running a callback later on
 * the main thread, and reading Build fields. The version and weekday lookups go through
 * DorbevoApplication.d(), while getVersionNameFrom uses a caller-supplied Context. Each version
 * lookup reports failure with its own value: 0, null, -1 or an empty string.
 */
package app.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dj.victure.base.DorbevoApplication;
import com.dj.victure.protocol.bean.Week;
import com.dorbevo.sdk.R;

public class AppInfo {
    public static int parseVersion(String string) {
        if (!TextUtils.isEmpty(string)) {
            try {
                String[] split = string.split("\\.");

                // Fewer than three parts, such as "1.2", yield 0, the same value returned for
                // null, empty or non-numeric input.
                if (split.length < 3) {
                    return 0;
                }

                return (Integer.parseInt(split[0]) * 1000) + (Integer.parseInt(split[1]) * 100) + Integer.parseInt(split[2]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    public static String getWeekName(Week week) {
        switch (week) {
            case Mon:
                return DorbevoApplication.d().getString(R.string.monday);
            case Tues:
                return DorbevoApplication.d().getString(R.string.tuesday);
            case Wed:
                return DorbevoApplication.d().getString(R.string.wednesday);
            case Thur:
                return DorbevoApplication.d().getString(R.string.thursday);
            case Fri:
                return DorbevoApplication.d().getString(R.string.friday);
            case Sat:
                return DorbevoApplication.d().getString(R.string.saturday);
            case Sun:
                return DorbevoApplication.d().getString(R.string.sunday);
            default:
                // Any Week constant other than the seven named days maps to the every-day label.
                return DorbevoApplication.d().getString(R.string.every_day);
        }
    }

    public static String getVersionName() {
        PackageManager packageManager = DorbevoApplication.d().getPackageManager();
        try {
            return packageManager.getPackageInfo(DorbevoApplication.d().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Callers must handle null here, unlike getVersionNameFrom, which returns an empty
            // string on the same failure.
            return null;
        }
    }

    public static int getVersionCode() {
        PackageManager packageManager = DorbevoApplication.d().getPackageManager();
        try {
            return packageManager.getPackageInfo(DorbevoApplication.d().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // -1 marks a failed lookup.
            return -1;
        }
    }

    public static String getVersionNameFrom(Context context) {
        String versionName = "";
        try {
            versionName = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * The Handler is bound to the main looper, so the callback runs on the UI thread whichever
     * thread calls this. The Handler is not returned, so a posted callback cannot be removed
     * afterwards.
     */
    public static void runDelayed(int millis, @NonNull FinishCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onFinish();
            }
        }, millis);
    }

    public static interface FinishCallback {
        public void onFinish();
    }

    /**
     * Build values come from the device, not from the app.
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
