/*
 * Sets up the process at start: it stores itself as the static context, installs the crash
 * handler, initializes logging, analytics and the SDK, registers a listener that signs the user
 * out on forced logout or login expiry, and starts the WatchDog service.
 */
package com.dj.victure.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.braderix.appcore.base.LogInitializer;
import com.dj.victure.smart.event.TabSwitchEvent;
import com.dorbevo.common.utils.log.WatchDog;
import com.dorbevo.sdk.base.SDKConfigOptions;
import com.dorbevo.sdk.base.SDKDataAPI;
import com.dorbevo.sdk.receiver.ReceiverManager;
import com.dorbevo.sdk.receiver.listener.AccountReceiverListener;
import com.mivizo.base.utils.ActivityTracker;

import org.greenrobot.eventbus.EventBus;

import analytics.AnalyticsTracker;
import app.permissions.AppInfo;
import app.tracking.EventTrackingConfig;
import cache.DataCache;
import contract.Logout;
import contract.LogoutView;
import session.SessionCache;
import user.LogoutPresenter;

/**
 * The manifest's application: the first thing the program starts.
 */
public class DorbevoApplication extends BaseApplication {

    private static DorbevoApplication instance;

    public static DorbevoApplication getInstance() {
        return instance;
    }

    /**
     * Returns the same object as getInstance, typed as Context.
     */
    public static Context d() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are set before any other setup, so code reached from the calls below can
        // already read them.
        mCtx = this;
        instance = this;
        // Installed early, so uncaught exceptions thrown during the later setup also reach
        // CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
        ActivityTracker.INSTANCE.init(this);
        LogInitializer.INSTANCE.checkMmkvInit(this);
        // Debug logging is on only when the manifest's debuggable flag is set; the SDK log switch
        // below uses the same test.
        LogInitializer.INSTANCE.initYRLogger(this, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        AnalyticsTracker.getInstance().init(this);
        // The user agent takes the form Victure/<version name> (Android <release>).
        SDKDataAPI.sharedInstance().startWithConfigOptions(this, new SDKConfigOptions()
                .setNetConfigurePlatform(1)
                .enableLog((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                .setDbName("dorbevo_sdk.db")
                .setMainDir("Victure")
                .setUserAgent("Victure/" + AppInfo.getVersionNameFrom(this) + " (Android " + Build.VERSION.RELEASE + ")")
                .setEventTrackingOptions(new EventTrackingConfig().setTrackingEnabled(true).setUploadEnabledFlag(true)));
        // From here on, forced logout and login expiry reported through the SDK's receiver reach
        // ForcedLogout.
        ReceiverManager.getInstance().setAccountReceiverListener(new ForcedLogout());
        startService(new Intent(this, WatchDog.class));
    }

    /** Signed in elsewhere or the token expired: signed out as the Me tab does, and Home gives way to sign-in. */
    private static class ForcedLogout extends AccountReceiverListener implements LogoutView {
        /**
         * Filled by setPresenter; both forced paths call logout on it.
         */
        private Logout logout;

        ForcedLogout() {
            new LogoutPresenter(this);
        }

        @Override
        public void setPresenter(Logout presenter) {
            logout = presenter;
        }

        @Override
        public void onLogoutFinished() {
            // Runs once logout finishes: clears the session and data caches, then posts
            // TabSwitchEvent(0, true) on the default EventBus.
            SessionCache.getInstance().clear();
            DataCache.getInstance().clear();
            EventBus.getDefault().post(new TabSwitchEvent(0, true));
        }

        @Override
        public void onForceLogout() {
            logout.logout();
        }

        @Override
        public void onLoginExpire() {
            logout.logout();
        }
    }
}
