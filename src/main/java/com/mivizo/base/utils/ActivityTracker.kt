/*
 * Follows the app's activities through one set of lifecycle callbacks registered on the
 * Application given to init. Each created or resumed activity is kept only as a weak reference, so
 * the tracker does not keep it alive. A started-activity counter turns the first start into a
 * foreground notification and the last stop into a background notification, and these go to each
 * ActivityListener in the list.
 */
package com.mivizo.base.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object ActivityTracker {
    private var TAG = javaClass.simpleName
    private var currentActivity: WeakReference<AppCompatActivity>? = null
    private val lifecycleCallbacks = LifecycleCallbacks()
    private var listeners: CopyOnWriteArrayList<ActivityListener> = CopyOnWriteArrayList()
    var application: Application? = null
        private set

    interface ActivityListener {
        fun onForeground()
        fun onBack()
    }

    private class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        /**
         * Counts activities that are started but not yet stopped. When moving between two
         * activities, the new one starts before the old one stops, so the count does not pass
         * through zero.
         */
        private var startedCount = 0
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            setCurrentActivity(activity as AppCompatActivity)
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            setCurrentActivity(activity as AppCompatActivity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
            if (++startedCount == 1) {
                // App进入前台
                notifyListeners(2)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (--startedCount == 0) {
                // App进入后台
                notifyListeners(1)
            }
        }
    }

    /**
     * Code 1 calls onBack and code 2 calls onForeground on each listener, and any other code is
     * skipped. The loop runs over a snapshot of the list, so a listener may add or remove
     * listeners while it is being notified.
     */
    private fun notifyListeners(isType:Int) {
        if (listeners.isNullOrEmpty()) return
        for(item in listeners){
            when (isType) {
                1 -> {
                    item.onBack()
                }
                2 -> {
                    item.onForeground()
                }
                else -> {
                    continue
                }
            }

        }
    }

    /** Called once from the Application's onCreate: keeps it and follows its activities. */
    fun init(app: Application) {
        // Removes the callbacks from any Application passed earlier, so a repeated init does not
        // register the same callbacks twice.
        application?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        application = app
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun setCurrentActivity(activity: AppCompatActivity) {
        currentActivity = WeakReference(activity)
    }

}
