/*
 * Adds the banner at once, without Alerter's slide-in and slide-out animations, and shows no icon.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for Alerter (com.tapadoo.android:alerter, not served): a banner at the top of the
 * activity's decor view, either the given layout or a plain text, hidden after its duration. One
 * banner shows at a time.
 */
public class Alerter {

    private static Alerter current;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private final FrameLayout container;
    private final TextView text;
    private long duration = 3000;
    private final Runnable hideTask = Alerter::hide;

    private Alerter(Activity activity, View content) {
        this.activity = activity;
        container = new FrameLayout(activity);
        if (content == null) {
            text = new TextView(activity);
            content = text;
        } else {
            text = null;
        }
        container.addView(content);
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity, null);
    }

    public static Alerter create(Activity activity, int layoutId) {
        return new Alerter(activity, LayoutInflater.from(activity).inflate(layoutId, null));
    }

    public static boolean isShowing() {
        return current != null && current.container.getParent() != null;
    }

    public static void hide() {
        if (current != null) {
            HANDLER.removeCallbacks(current.hideTask);
            ViewGroup parent = (ViewGroup) current.container.getParent();
            if (parent != null) parent.removeView(current.container);
            current = null;
        }
    }

    public View getLayoutContainer() {
        return container;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        container.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        return this;
    }

    /**
     * The argument is ignored, so this stub never vibrates, whereas Alerter vibrates on show when
     * this is set to true.
     */
    public Alerter enableVibration(boolean enable) {
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        duration = milliseconds;
        return this;
    }

    public Alerter hideIcon() {
        return this;
    }

    public Alerter setText(CharSequence message) {
        text.setText(message);
        return this;
    }

    public Alerter setTextAppearance(int style) {
        text.setTextAppearance(style);
        return this;
    }

    public Alerter setContentGravity(int gravity) {
        text.setGravity(gravity);
        return this;
    }

    public Alerter show() {
        hide();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        current = this;
        HANDLER.postDelayed(hideTask, duration);
        return this;
    }
}
