/*
 * Decides when to show a single app-open ad, loads it when needed, and shows it when the app comes
 * back to the foreground. registerAppStateListener sends each foreground event to
 * showAppOpenAdOnFront. That method checks the detection switch, the current page and the per-user
 * rules in isLoadAdEnable. It then either shows the cached ad through showAppOpenAdIfAllowed, or
 * loads one with loadAppOpenAd and shows it after a successful load. Show callbacks report codes:
 * 0 not shown, 1 shown, 2 failed to show, 3 dismissed, 4 an ad is already showing. The ad, its
 * load time and the loading and showing flags are shared by all methods and changed inside ad
 * callbacks.
 */
package com.dj.victure.admod

import android.app.Activity
import android.content.Context
import adcache.AdConfigCache
import adshow.queryAdShowCount
import adshow.recordAdShow
import com.mivizo.base.utils.ParamParser
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dorbevo.sdk.base.AppStateManager
import com.braderix.yradmob.base.YRAdModConfigureManager
import adcache.DetectConfig
import app.global.GlobalDataAccessor
import app.logger.Logger
import app.ads.nativead.NativeAdFormatter
import app.logger.xlog.LogBuilderProvider
import java.util.Calendar
import java.util.Date

object AppAdModManager {
    private val logTag = AppAdModManager::class.java.simpleName

    /**
     * Returns the object itself, so callers can use an instance-style accessor.
     */
    val instance: AppAdModManager
        get() = this

    /**
     * Compared by exact simple class name of the foreground activity, so the package is ignored.
     * Only showAppOpenAdIfAllowed consults this list.
     */
    private val avoidAdActivities = listOf(
        "InputWiFiPsdActivity",
        "ConnectApDeviceActivity",
        "NoConnectWiFi",
        "DorbevoPlayActivity"
    )

    /**
     * Each listener receives the event map when the foreground flow ends without an ad being
     * shown.
     */
    private val dataListeners = ArrayList<((map: Map<String, Any>?) -> Unit)>()

    private var appOpenAd: AppOpenAd? = null

    /**
     * Read by isLoadedWithinHours. It stays 0 until the first successful load, while appOpenAd is
     * still null.
     */
    private var appOpenAdLoadTime: Long = 0 // 上一次加载开屏广告成功的时间

    /**
     * Blocks a second load while one is in flight. Both load callbacks clear it.
     */
    private var isLoadingAppOpenAd = false

    private var listener: AppStateManager.AppStateManagerListener? = null

    /**
     * Set just before show and cleared on dismiss or show failure. While it is true, both show
     * methods answer with code 4.
     */
    var isShowingAppOpenAd = false

    /**
     * Set before the ad is actually displayed, so it stays true even if showing later fails.
     */
    var hasShownAppOpenAd: Boolean = false

    fun hasShownAppOpenAd() = hasShownAppOpenAd

    /**
     * Checked only by showAppOpenAdIfAllowed, not by showAppOpenAd. release() resets it.
     */
    var disableAppOpenAd = false

    private fun notifyListeners(map: Map<String, Any>?) {
        if (dataListeners.isEmpty()) return
        for (listener in dataListeners) {
            listener(map)
        }
    }

    /**
     * On every path that ends with no ad shown, listeners are notified, except when detection is
     * off or the page is the splash page; there the method returns silently.
     */
    private fun showAppOpenAdOnFront() {
        val currentActivity = AppStateManager.getInstance().getForegroundActivity()
        // Without a foreground activity it is treated like the splash page
        val isSplashActivity = currentActivity?.let { it.javaClass.simpleName == "SplashActivity" } ?: true
        val isShowAppOpenAdDisable: Boolean
        // Showing is allowed only if detection is enabled, the page is not the splash page, and
        // the user's open_application rules pass.
        isShowAppOpenAdDisable = if (DetectConfig.getInstance().isEnabled() && !isSplashActivity) {
            val uid = GlobalDataAccessor.getInstance().uid
            !isLoadAdEnable(uid, "open_application")
        } else {
            true
        }
        Logger.log(logTag, "-->> showAppOpenAdOnFront isShowAppOpenAdDisable $isShowAppOpenAdDisable")
        val eventMap: MutableMap<String, Any> = mutableMapOf()
        eventMap["action"] = "show_app_open_ad_on_front"
        if (isShowAppOpenAdDisable) {
            if (DetectConfig.getInstance().isEnabled() && !isSplashActivity) {
                notifyListeners(eventMap)
            }
            return
        }
        val isAppOpenAdAvailable = isAppOpenAdAvailable()
        if (isAppOpenAdAvailable) {
            showAppOpenAdIfAllowed { state, result ->
                Logger.log(
                    logTag,
                    "-->> showAppOpenAdOnFront showAppOpenAd state $state  result $result"
                )
                // Only code 0 (blocked page, disabled, or ad not ready) notifies. Codes 1 to 3 are
                // left to the ad's own lifecycle.
                if (state == 0) {
                    notifyListeners(eventMap)
                }
            }
        } else {
            // If there is no foreground activity, nothing loads and no listener hears anything. A
            // null id becomes "" and a load already in progress makes loadAppOpenAd return, and
            // neither case invokes the callback, so listeners stay silent then too.
            AppStateManager.getInstance().getForegroundActivity()?.let { activity ->
                activity.applicationContext?.let { ctx ->
                    val uid = GlobalDataAccessor.getInstance().uid
                    val appOpenAdId =
                        AdConfigCache.getConfigString(uid, "open_application")
                    loadAppOpenAd(ctx, appOpenAdId ?: "") { isSuccess ->
                        Logger.log(
                            logTag,
                            "-->> showAppOpenAdOnFront loadAppOpenAd isSuccess $isSuccess"
                        )
                        if (isSuccess) {
                            showAppOpenAdIfAllowed { state, result ->
                                Logger.log(
                                    logTag,
                                    "-->> showAppOpenAdOnFront showAppOpenAd state $state  result $result"
                                )
                                if (state == 0) {
                                    notifyListeners(eventMap)
                                }
                            }
                        } else {
                            // A failed load still notifies listeners, so the caller is not left
                            // waiting.
                            notifyListeners(eventMap)
                        }
                    }
                }
            }
        }
    }

    fun addDataListener(dataListener: (map: Map<String, Any>?) -> Unit) {
        // Duplicates are detected with contains, which uses the function object's equals.
        if (dataListeners.contains(dataListener)) return
        dataListeners.add(dataListener)
    }

    /**
     * Returns true only when a config map exists and all of these hold: the content id is
     * non-empty, the show count is under "count" (-1 means no limit), and start_time is positive
     * and already past. In addition, today's day of month must be listed in open_date, and an
     * empty list allows every day. Example: count 3 with 3 shows recorded gives false.
     */
    fun isLoadAdEnable(uid: String, adType: String): Boolean {
        LogBuilderProvider.log(
            logTag,
            "-->> checkLoadAdEnable uid $uid adType $adType cache ${
                AdConfigCache.getConfigMap(
                    uid,
                    adType
                )
            }"
        )
        AdConfigCache.getConfigMap(
            uid,
            adType
        )?.let { map ->
            val currentAdCount: Int =
                YRAdModConfigureManager.queryAdShowCount(adType, System.currentTimeMillis())

            val adDates: List<Any> = ParamParser.getList(map, "open_date")
            val adCount: Int = ParamParser.getDouble(map, "count").toInt()

            // start_time is stored in seconds and turned into milliseconds here, so 5 becomes
            // 5000.0 before it is compared with the current time.
            val time: Double = ParamParser.getDouble(map, "start_time") * 1000

            // Day of month, 1 to 31, matched against the entries in open_date.
            val dayNum: Int = NativeAdFormatter.getCalendarValue(System.currentTimeMillis(), Calendar.DAY_OF_MONTH)
            LogBuilderProvider.log(
                logTag,
                "-->> checkLoadAdEnable adDates $adDates adCount $adCount currentAdCount $currentAdCount dayNum $dayNum adStartTime $time"
            )
            val contentId = AdConfigCache.getConfigString(uid, adType)
            if (contentId.isNullOrEmpty()
                || (adCount != -1
                    && currentAdCount >= adCount)
                || time <= 0.0
                || System.currentTimeMillis() <= time
            ) {
                return false
            }
            if (adDates.isNotEmpty()
                && !adDates.any { (it as Number).toDouble().toInt() == dayNum }
            ) {
                return false
            }
            return true
        }
        return false
    }

    fun registerAppStateListener() {
        // Registers the listener at most once. Only foreground events trigger any work.
        if (listener != null) return
        listener = object : AppStateManager.AppStateManagerListener {
            override fun onAppForeground() {
                showAppOpenAdOnFront()
            }

            override fun onAppBackground() {

            }
        }
        AppStateManager.getInstance().addListener(listener)
    }

    fun loadAppOpenAd(context: Context, adId: String?, callback: ((Boolean) -> Unit)?) {
        // Returns without invoking the callback when the id is empty, a load is running, or a
        // fresh ad is already cached.
        if (adId.isNullOrEmpty() || isLoadingAppOpenAd || isAppOpenAdAvailable()) return
        isLoadingAppOpenAd = true

        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            context,
            adId,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAppOpenAd = false
                    // The load time starts the 8-hour freshness window used by
                    // isAppOpenAdAvailable.
                    appOpenAdLoadTime = Date().time
                    Logger.log(logTag, "-->> loadAppOpenAd onAdLoaded.")
                    callback?.invoke(true)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAppOpenAd = false
                    Logger.log(logTag, "-->> loadAppOpenAd onAdFailedToLoad: ${loadAdError.message}")
                    callback?.invoke(false)
                }
            }
        )
    }

    /**
     * Clears the app-state listener and the cached ad. Data listeners, hasShownAppOpenAd and
     * isLoadingAppOpenAd are left as they are.
     */
    fun release() {
        AppStateManager.getInstance().removeListener(listener)
        listener = null
        appOpenAd = null
        appOpenAdLoadTime = 0L
        isShowingAppOpenAd = false
        disableAppOpenAd = false
    }

    fun removeDataListener(dataListener: (map: Map<String, Any>?) -> Unit) {
        if (dataListeners.isNotEmpty()) {
            if (dataListener in dataListeners) {
                dataListeners.remove(dataListener)
            }
        }
    }

    /**
     * Shows on the given activity without checking the avoided-page list or disableAppOpenAd. It
     * reports code 4 if an ad is already showing and code 0 if none is ready.
     */
    fun showAppOpenAd(activity: Activity, callback: ((Int, Map<String, Any>?) -> Unit)?) {
        if (isShowingAppOpenAd) {
            Logger.log(logTag, "-->> showAppOpenAd isShowingAppOpenAd $isShowingAppOpenAd")
            callback?.invoke(4, null)
            return
        }
        if (!isAppOpenAdAvailable()) {
            Logger.log(logTag, "-->> showAppOpenAd The app open ad is not ready yet.")
            callback?.invoke(0, null)
            return
        }

        appOpenAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // The ad is dropped after use, so the next foreground event loads a new one.
                appOpenAd = null
                isShowingAppOpenAd = false
                Logger.log(logTag, "-->> showAppOpenAd onAdDismissedFullScreenContent.")
                callback?.invoke(3, null)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAppOpenAd = false
                Logger.log(
                    logTag,
                    "-->> showAppOpenAd onAdFailedToShowFullScreenContent: ${adError.message}"
                )
                callback?.invoke(2, null)
            }

            override fun onAdShowedFullScreenContent() {
                Logger.log(logTag, "-->> showAppOpenAd onAdShowedFullScreenContent.")
                callback?.invoke(1, null)
            }
        })
        hasShownAppOpenAd = true
        // The show is recorded before the ad is displayed. queryAdShowCount counts it against the
        // "count" limit in isLoadAdEnable.
        YRAdModConfigureManager.recordAdShow(
            "open_application",
            System.currentTimeMillis()
        )
        isShowingAppOpenAd = true
        appOpenAd?.show(activity)
    }

    fun showAppOpenAdIfAllowed(callback: ((Int, Map<String, Any>?) -> Unit)?) {
        val currentActivity = AppStateManager.getInstance().getForegroundActivity()
        // A missing foreground activity counts as an avoided page, so the call ends with code 0.
        val isAvoidShowAppOpenAdPage = if (currentActivity != null) {
            currentActivity.javaClass.simpleName in avoidAdActivities
        } else {
            true
        }
        if (isShowingAppOpenAd || isAvoidShowAppOpenAdPage || disableAppOpenAd) {
            Logger.log(
                logTag,
                "-->> showAppOpenAd isShowingAppOpenAd $isShowingAppOpenAd " +
                        "isAvoidShowAppOpenAdPage $isAvoidShowAppOpenAdPage " +
                        "disableAppOpenAd $disableAppOpenAd"
            )
            // Code 4 takes priority over 0 when an ad is already on screen.
            if (isShowingAppOpenAd) {
                callback?.invoke(4, null)
            } else {
                callback?.invoke(0, null)
            }
            return
        }
        if (!isAppOpenAdAvailable()) {
            Logger.log(logTag, "-->> showAppOpenAd The app open ad is not ready yet.")
            callback?.invoke(0, null)
            return
        }

        appOpenAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAppOpenAd = false
                Logger.log(logTag, "-->> showAppOpenAd onAdDismissedFullScreenContent.")
                callback?.invoke(3, null)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAppOpenAd = false
                Logger.log(
                    logTag,
                    "-->> showAppOpenAd onAdFailedToShowFullScreenContent: ${adError.message}"
                )
                callback?.invoke(2, null)
            }

            override fun onAdShowedFullScreenContent() {
                Logger.log(logTag, "-->> showAppOpenAd onAdShowedFullScreenContent.")
                callback?.invoke(1, null)
            }
        })
        // The foreground activity is read again here. If it is now null, nothing is shown and the
        // callback is never invoked, even though the full-screen callback was already attached.
        AppStateManager.getInstance().getForegroundActivity()?.let {
            Logger.log(logTag, "-->> showAppOpenAd ${it.javaClass.simpleName}")
            hasShownAppOpenAd = true
            YRAdModConfigureManager.recordAdShow(
                "open_application",
                System.currentTimeMillis()
            )
            isShowingAppOpenAd = true
            appOpenAd?.show(it)
        }
    }

    /** Check if ad exists and can be shown. */
    private fun isAppOpenAdAvailable(): Boolean {
        // An ad counts as usable only if it was loaded less than 8 hours ago.
        return appOpenAd != null && isLoadedWithinHours(8)
    }

    private fun isLoadedWithinHours(numHours: Long): Boolean {
        // Example: an ad loaded 9 hours ago gives 32,400,000 ms, which is not below 28,800,000, so
        // it counts as stale.
        val dateDifference = (Date().time - appOpenAdLoadTime)
        val numMilliSecondsPerHour: Long = 3600000
        return (dateDifference < (numMilliSecondsPerHour * numHours))
    }
}
