/*
 * Tracks whether the app has any started activity and tells registered listeners when it moves to
 * the foreground or the background. SDKDataAPI registers it as the application's
 * ActivityLifecycleCallbacks. It counts start and stop events, keeps a weak reference to the
 * latest created or resumed activity, and caches the hash code of that activity's decor view.
 * Listeners live in a copy-on-write list, so a notification walks a snapshot of the list while
 * other code may add or remove listeners.
 */
package com.dorbevo.sdk.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import util.ListUtils;

@SuppressLint("NewApi")
    public class AppStateManager implements Application.ActivityLifecycleCallbacks {
        private static final int NOTIFY_LISTENER_TYPE_ON_APP_BACKGROUND = 1;
        private static final int NOTIFY_LISTENER_TYPE_ON_APP_FOREGROUND = 2;

        /**
         * The holder class delays building the singleton until getInstance first runs, and JVM
         * class initialization makes that creation happen once across threads.
         */
        private static class AppStateManagerHolder {
            private static final AppStateManager INSTANCE = new AppStateManager();
        }

        public static AppStateManager getInstance() {
            return AppStateManagerHolder.INSTANCE;
        }

        public interface AppStateManagerListener {
            void onAppForeground();
            void onAppBackground();
        }

        /**
         * Counts activities that have started but not yet stopped; a value of 0 or below counts as
         * background.
         */
        private int mActivityCount;
        /**
         * Weak so the manager does not keep a finished activity from being collected; get() may
         * return null.
         */
        private WeakReference<Activity> mForeGroundActivity = new WeakReference<>(null);
        /**
         * A value of -1 means unknown; it is reset when a top-level activity is created or paused,
         * and set again on resume.
         */
        private int mCurrentRootWindowsHashCode = -1;
        private CopyOnWriteArrayList<AppStateManagerListener> mListeners = new CopyOnWriteArrayList<>();

        private void initListenerList() {
            if (mListeners == null) {
                mListeners = new CopyOnWriteArrayList<>();
            }
        }

        public void addListener(AppStateManagerListener listener) {
            // Null and already registered listeners are ignored, so each listener is notified at
            // most once per event.
            if (listener == null || (mListeners != null && mListeners.contains(listener))) return;
            initListenerList();
            if (mListeners != null) {
                mListeners.add(listener);
            }
        }

        public void removeListener(AppStateManagerListener listener) {
            if (listener == null || ListUtils.isEmpty(mListeners)) return;
            if (mListeners.contains(listener)) {
                mListeners.remove(listener);
            }
        }

        public void clearAllListener() {
            if (ListUtils.isNotEmpty(mListeners)) {
                mListeners.clear();
            }
        }

        private AppStateManager() {
            initListenerList();
        }

        private void setForegroundActivity(Activity activity) {
            mForeGroundActivity = new WeakReference<>(activity);
        }

        public Activity getForegroundActivity() {
            return mForeGroundActivity.get();
        }

        public int getCurrentRootWindowsHashCode() {
            // When the cached value is unknown, it is filled lazily from the held foreground
            // activity's decor view; it stays -1 if no activity is held.
            if (mCurrentRootWindowsHashCode == -1 && mForeGroundActivity != null && mForeGroundActivity.get() != null) {
                mCurrentRootWindowsHashCode = mForeGroundActivity.get().getWindow().getDecorView().hashCode();
            }
            return mCurrentRootWindowsHashCode;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setForegroundActivity(activity);
            // Embedded child activities leave the root window hash unchanged.
            if (!activity.isChild()) {
                mCurrentRootWindowsHashCode = -1;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            mActivityCount++;
            // Only the step from zero to one started activity signals foreground. Example: A
            // starts (count 1, foreground), then B starts (count 2, nothing).
            if (mActivityCount == 1) {
                notifyAllListener(NOTIFY_LISTENER_TYPE_ON_APP_FOREGROUND);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setForegroundActivity(activity);
            if (!activity.isChild()) {
                mCurrentRootWindowsHashCode = activity.getWindow().getDecorView().hashCode();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (!activity.isChild()) {
                mCurrentRootWindowsHashCode = -1;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            mActivityCount--;
            // Continuing the example: A stops (count 1, nothing), then B stops (count 0,
            // background).
            if (isInBackground()) {
                notifyAllListener(NOTIFY_LISTENER_TYPE_ON_APP_BACKGROUND);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        public boolean isInBackground() {
            return mActivityCount <= 0;
        }

        private void notifyAllListener(int notifyListenerType) {
            if (ListUtils.isEmpty(mListeners)) return;
            for (AppStateManagerListener listener : mListeners) {
                if (listener == null) continue;
                // Unknown type values fall to the empty default and notify nobody.
                switch (notifyListenerType) {
                    case NOTIFY_LISTENER_TYPE_ON_APP_BACKGROUND:
                        listener.onAppBackground();
                        break;
                    case NOTIFY_LISTENER_TYPE_ON_APP_FOREGROUND:
                        listener.onAppForeground();
                        break;
                    default:
                }
            }
        }
    }
