/*
 * Application-wide activity lifecycle listener that reports app launch and exit events and
 * forwards resume and pause to EventTracker as screen events. It counts live activities between
 * create and destroy, not between start and stop. A flag is carried from a configuration-change
 * destroy into the next create, so rotating the only activity emits neither exit nor launch. Pause
 * sends category 2 and resume sends category 1, which EventTracker uses to pick the out or in
 * event id.
 */
package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dorbevo.data.entity.ScreenEvent;

import java.util.Map;
import java.util.WeakHashMap;

import logging.AppLogger;

public class EventActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private int activityStartCount = 0;
    private long lastCreateTime;
    /**
     * Set from isChangingConfigurations in onActivityDestroyed and cleared by the next
     * onActivityCreated.
     */
    private boolean recreatingForConfigChange = false;
    private Map<Context, ScreenEvent> contextEvents = new WeakHashMap<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        lastCreateTime = System.currentTimeMillis();
        AppLogger.log("-->> debug EventTrackingActivityLifecycleCallbacks onActivityCreated: mStartActivityCount=" + activityStartCount);
        activityStartCount++;
        // first activity of the app: report the launch event
        if (activityStartCount == 1 && !recreatingForConfigChange && EventTracker.getInstance().isTrackingEnabled()) {
            EventTracker.getInstance().trackEvent("00001");
        }
        // Trace for a lone activity rotating: destroy drops the count to 0 with the flag true, so
        // no exit is sent. Create raises the count to 1 and skips launch because of the flag, then
        // clears the flag here.
        recreatingForConfigChange = false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppLogger.log("-->> debug EventTrackingActivityLifecycleCallbacks onActivityDestroyed: mStartActivityCount=" + activityStartCount);
        activityStartCount--;
        recreatingForConfigChange = activity.isChangingConfigurations();
        // last activity gone: report the exit event
        if (activityStartCount <= 0 && !recreatingForConfigChange && EventTracker.getInstance().isTrackingEnabled()) {
            EventTracker.getInstance().trackEvent("10000");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppLogger.log("-->> debug EventTrackingActivityLifecycleCallbacks onActivityPaused: ");
        EventTracker.getInstance().trackActivityEvent(activity, System.currentTimeMillis(), 2);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppLogger.log("-->> debug EventTrackingActivityLifecycleCallbacks onActivityResumed: mStartActivityCount=" + activityStartCount);
        EventTracker.getInstance().trackActivityEvent(activity, System.currentTimeMillis(), 1);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        AppLogger.log("-->> debug EventTrackingActivityLifecycleCallbacks onActivitySaveInstanceState: ");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppLogger.log("-->> debug EventTrackingActivityLifecycleCallbacks onActivityStarted: ");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppLogger.log("-->> debug EventTrackingActivityLifecycleCallbacks onActivityStopped: ");
    }
}
