/*
 * Shows short on-screen alerts with the Alerter library, using a custom layout and falling back to
 * a plain Alerter banner if building that layout throws. The resource-based methods turn a string
 * resource into text and hand it to showMessage, which applies the duration and builds the view.
 * The Long, Short and Timed variants first hide any alert already showing, then pick a duration of
 * 2000 or 1000 ms. A null activity or empty text means no new alert is shown.
 */
package app.permissions;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.dorbevo.sdk.R;
import com.tapadoo.alerter.Alerter;

import logging.AppLogger;

public class AlertHelper {
    // showing alert
    public static void showResource(Activity activity, int strResId, long timeoutMilliSeconds) {
        if (activity == null) {
            return;
        }

        // Starts empty so that a failed getString lookup falls through to the emptiness check
        // below and returns quietly.
        String message = new String();
        try {
            message = activity.getString(strResId);
        } catch (Exception e) {
            AppLogger.logException(e);
        }

        // Also stops here when the resource exists but resolves to an empty string.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        AlertHelper.showMessage(activity, message, timeoutMilliSeconds);
    }

    public static void showMessage(Activity activity, String message, long timeoutMilliSeconds) {
        if (activity == null || TextUtils.isEmpty(message)) {
            return;
        }

        // A zero or negative duration becomes 1000 ms, so a caller passing 0 still gets a
        // one-second alert.
        if (timeoutMilliSeconds < 1) {
            timeoutMilliSeconds = 1000;
        }

        try {
            Alerter alerter = Alerter.create(activity, R.layout.layout_universal_alert_view)
                    .setBackgroundColorRes(R.color.transparent).enableVibration(false)
                    .setDuration(timeoutMilliSeconds);
            // The layout must contain alert_text_view; if the lookup or cast fails, the exception
            // lands in the catch and the fallback banner is shown instead.
            TextView textView = (TextView) alerter.getLayoutContainer().findViewById(R.id.alert_text_view);
            textView.setText(message);
            alerter.show();
        } catch (Exception e) {
            AppLogger.logException(e);
            // The fallback puts the text straight on a default Alerter with the icon hidden and
            // the same duration, so the message is still shown.
            Alerter.create(activity).setBackgroundColorRes(R.color.cl33).hideIcon().setText(message).setTextAppearance(R.style.TextAppearance_MaterialComponents_Body1).setContentGravity(1).enableVibration(false).setDuration(timeoutMilliSeconds).show();
        }
    }

    public static void showResourceLong(Activity activity, int strResId) {
        // Clears any alert on screen before the new one is shown.
        if (Alerter.isShowing()) {
            Alerter.hide();
        }
        AlertHelper.showResource(activity, strResId, 2000L);
    }

    public static void showResourceTimed(Activity activity, int strResId, long timeoutInMS) {
        if (Alerter.isShowing()) {
            Alerter.hide();
        }
        // Defaults here to 2000 ms, so through this method showMessage's own 1000 ms default is
        // never reached.
        if (timeoutInMS < 1) {
            timeoutInMS = 2000L;
        }
        AlertHelper.showResource(activity, strResId, timeoutInMS);
    }

    public static void showMessageLong(Activity activity, String message) {
        if (Alerter.isShowing()) {
            Alerter.hide();
        }
        AlertHelper.showMessage(activity, message, 2000L);
    }

    public static void showResourceShort(Activity activity, int strResId) {
        if (Alerter.isShowing()) {
            Alerter.hide();
        }
        AlertHelper.showResource(activity, strResId, 1000L);
    }

    public static void showMessageShort(Activity activity, String message) {
        if (Alerter.isShowing()) {
            Alerter.hide();
        }
        AlertHelper.showMessage(activity, message, 1000L);
    }
}
