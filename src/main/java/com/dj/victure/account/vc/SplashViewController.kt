/*
 * Drives the splash ad flow. startAppOpenAdTask keeps a weak activity reference and makes sure ad
 * config is cached, fetching it when the open-app value is missing. If any ad type is enabled for
 * the uid, it gathers consent and starts the ads SDK once. Two paths can show the app-open ad: a
 * task posted DELAY_TIME seconds later on the caller's looper, or a load that finishes first; the
 * shared pendingRunnable lets only the first one through. initViewController must run first so the
 * handler exists.
 */
package com.dj.victure.account.vc

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.logger.Logger
import xlog.LogWriter
import adcache.AdConfigCache
import adlistener.AdListenerCodes
import adcache.DetectConfig
import com.dj.victure.admod.AppAdModManager
import com.dj.victure.admod.api.AdModInfoModel
import com.dj.victure.admod.api.AdModService
import com.dorbevo.sdk.api.network.base.bean.BaseResponse
import com.braderix.yradmob.widget.vc.ConsentInformationVC
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Splash view controller
 */
class SplashViewController : ConsentInformationVC() {
    companion object {
        /**
         * Seconds before the pending task fires; multiplied by 1000, 5 becomes a 5000 ms delay.
         */
        private const val DELAY_TIME = 5
    }

    private val tag = SplashViewController::class.java.simpleName
    private val adTypes: List<String> = listOf(
        "open_application",
        "native"
    )
    /**
     * Set by the first initAdSdk call, so the SDK start runs at most once per controller even when
     * both consent paths reach it.
     */
    private val initStarted: AtomicBoolean = AtomicBoolean(false)

    private var uid = ""
    /**
     * Weak, so the controller does not keep a finished splash alive; a cleared reference counts as
     * destroyed.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var handler: Handler? = null
    /**
     * Non-null from scheduling until cancelPendingNextPage clears it; showAppOpenAd uses it as a
     * one-shot gate.
     */
    private var pendingRunnable: Runnable? = null

    fun showAppOpenAd(activity: Activity, callback: ((Int) -> Unit)?) {
        // Proceeds only while a task is pending, so whichever caller comes first, the timer or the
        // app-open load callback, shows the ad and the later one is dropped.
        if (pendingRunnable == null || activity.isDestroyed) {
            LogWriter.write(tag, "-->> showAppOpenAd cancel")
            return
        }
        cancelPendingNextPage()
        AppAdModManager.instance.showAppOpenAd(activity) { state, result ->
            LogWriter.write(tag, "-->> showAppOpenAd state $state result $result")
            callback?.invoke(state)
        }
    }

    fun gotoNextPage(callback: ((Int) -> Unit)?) {
        cancelPendingNextPage()
        // Reports 0 to the caller after dropping the pending task, so the timer cannot show an ad
        // afterwards.
        callback?.invoke(0)
    }

    private fun cancelPendingNextPage() {
        pendingRunnable?.let { task ->
            handler?.removeCallbacks(task)
        }
        pendingRunnable = null
    }

    fun startAppOpenAdTask(activity: Activity, callback: ((Int) -> Unit)?) {
        activityRef = WeakReference(activity)
        fetchAdModInfo {
            // Runs once config is cached or the fetch ends, and starts consent and the SDK only
            // for a live activity with some enabled ad type.
            if (!isActivityDestroyed() && hasAvailableAd()) {
                val wrapperActivity = activityRef?.get()
                if (wrapperActivity != null) {
                    initAdMod(wrapperActivity, callback)
                }
                return@fetchAdModInfo
            }
            // With no enabled ad the splash moves on at once; a destroyed activity that has an
            // enabled ad does nothing here.
            if (!hasAvailableAd()) {
                gotoNextPage(callback)
            }
        }
        // Show the ad once the delay has passed, if it is still pending
        startGotoNextPageTask {
            showAppOpenAd(activity, callback)
        }
    }

    /**
     * Replaces any earlier pending task; with no handler nothing is posted, and pendingRunnable
     * stays set without ever firing.
     */
    fun startGotoNextPageTask(callback: () -> Unit) {
        Logger.i(tag, "-->> startGotoNextPageTask delayTime ${DELAY_TIME}")
        cancelPendingNextPage()
        val task = Runnable {
            callback.invoke()
        }
        pendingRunnable = task
        handler?.postDelayed(task, DELAY_TIME * 1000L)
    }

    fun hasAvailableAd(): Boolean {
        var hasAd = false
        if (adTypes.isNotEmpty()) {
            for (adType in adTypes) {
                if (checkLoadAdEnable(adType)) {
                    hasAd = true
                    break
                }
            }
        }
        return hasAd
    }

    fun initAdMod(activity: Activity, callback: ((Int) -> Unit)?) {
        try {
            if (!hasAvailableAd()) {
                return
            }
            LogWriter.write(tag, "-->> initAdMod canRequestAds ${canRequestAds()}")
            // The consent result may arrive later, so it rechecks the activity and canRequestAds
            // and reads the activity again from the weak reference.
            gatherConsent(activity) { result ->
                LogWriter.write(tag, "-->> initAdMod gatherConsent result $result isDestroy ${isActivityDestroyed()}")
                if (isActivityDestroyed() || !canRequestAds()) {
                    return@gatherConsent
                }

                val wrapperActivity = activityRef?.get()
                if (wrapperActivity != null) {
                    val applicationContext = wrapperActivity.applicationContext
                    applicationContext?.let {
                        initAdSdk(it, callback)
                    }
                }
            }
            LogWriter.write(tag, "-->> initAdMod canRequestAds2 ${canRequestAds()}")
            // When consent already allows requests, the SDK starts right away; initStarted stops
            // the consent callback from starting it a second time.
            if (canRequestAds()) {
                val applicationContext = activity.applicationContext
                initAdSdk(applicationContext, callback)
            }
        } catch (e: Exception) {
            Logger.i(tag, "-->> initAd e $e")
        }
    }

    private fun initAdSdk(context: Context, callback: ((Int) -> Unit)?) {
        LogWriter.write(tag, "-->> initAdSdk")
        // getAndSet checks and marks in one step, so a second caller returns here.
        if (initStarted.getAndSet(true)) {
            LogWriter.write(tag, "-->> initAdSdk repeat")
            return
        }
        AppAdModManager.instance.registerAppStateListener()
        initializeMobileAds(context) { isSuccess ->
            LogWriter.write(tag, "-->> initAdSdk isSuccess $isSuccess isDestroy ${isActivityDestroyed()}")
            if (isActivityDestroyed()) {
                return@initializeMobileAds
            }
            // App-open takes priority over native; once it loads it goes through showAppOpenAd,
            // which shows it only if the delayed task is still pending.
            if (isSuccess && checkLoadAdEnable("open_application")) {
                LogWriter.write(tag, "-->> initAdSdk try loadAppOpenAd")
                AppAdModManager.instance.loadAppOpenAd(
                    context,
                    getAdCacheValue("open_application")
                ) { state ->
                    LogWriter.write(tag, "-->> initAdSdk try loadAppOpenAd isSuccess $state isDestroy ${isActivityDestroyed()}")
                    if (isActivityDestroyed()) {
                        return@loadAppOpenAd
                    }
                    val wrapperActivity = activityRef?.get()
                    wrapperActivity?.let {
                        showAppOpenAd(it, callback)
                    }
                }
                return@initializeMobileAds
            }
            if (isSuccess && checkLoadAdEnable("native")) {
                // A loaded native ad is reported loaded; the delayed task then moves on.
                AdLoader.Builder(context, getAdCacheValue("native")).forNativeAd {
                    if (!isActivityDestroyed()) callback?.invoke(AdListenerCodes.adLoadedCode())
                }.build().loadAd(AdRequest.Builder().build())
                return@initializeMobileAds
            }
            // Success with neither type enabled moves on; a failed start does nothing here and
            // leaves the delayed task to run.
            if (isSuccess) {
                gotoNextPage(callback)
            }
        }
    }

    /**
     * Logs the cached detect value, then asks AppAdModManager whether this ad type is enabled for
     * the current uid.
     */
    private fun checkLoadAdEnable(adType: String): Boolean {
        LogWriter.write(tag, "-->> checkLoadAdEnable uid $uid adType $adType cache ${DetectConfig.instance.getCache(uid, adType)}")
        return AppAdModManager.instance.isLoadAdEnable(uid, adType)
    }

    fun initViewController(context: Context) {
        Logger.i(tag, "-->> initVC")
        initVC(context)
        // Bound to the calling thread's looper; on a thread without one, handler stays null and no
        // delayed task ever runs.
        handler = Looper.myLooper()?.let { Handler(it) }
    }

    /**
     * A non-empty cached open-app value skips the request and runs the callback synchronously.
     */
    fun fetchAdModInfo(callback: (() -> Unit)?) {
        val openAdCache: String? =
            getAdCacheValue("open_application")
        if (!openAdCache.isNullOrEmpty()) {
            callback?.invoke()
            return
        }

        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the callback runs there.
        AdModService.getAdModInfo(1).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseSubscriber(callback))
    }

    /**
     * The fetched list is handed to AdConfigCache; the callback runs on both success and error, so
     * a failed fetch still lets the splash continue.
     */
    class ResponseSubscriber : Subscriber<BaseResponse<List<AdModInfoModel>>> {
        private val callback: (() -> Unit)?
        constructor(callback: (() -> Unit)?){
            this.callback = callback
        }

        override fun onCompleted() {
            // do nothing
        }

        override fun onError(e: Throwable?) {
            callback?.invoke()
        }

        override fun onNext(t: BaseResponse<List<AdModInfoModel>>?) {
            AdConfigCache.save(t?.data)
            callback?.invoke()
        }
    }

    /**
     * True when no reference was stored, the activity was collected, or it reports destroyed.
     */
    fun isActivityDestroyed(): Boolean {
        return !(activityRef != null && activityRef?.get() != null && activityRef?.get()?.isDestroyed == false)
    }

    fun getAdCacheValue(adType: String) : String? {
        return DetectConfig.instance.getValue(uid, adType)
    }

    /**
     * Only cancels the pending task; the weak reference, handler and initStarted keep their
     * values.
     */
    fun release() {
        cancelPendingNextPage()
    }

    fun setUid(uid: String) {
        this.uid = uid
    }
}
