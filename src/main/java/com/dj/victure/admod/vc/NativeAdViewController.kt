/*
 * Drives native and app-open ad loading for a screen by turning config checks and manager events
 * into string actions sent to one action listener. initViewController runs first to set up consent
 * information, the handler and the start time. initAd returns early unless some ad type is enabled
 * for the current uid. On successful consent, it registers the app state listener and may request
 * a native ad load. While this controller is registered, manager events asking to show an app-open
 * ad on the front trigger a native load when the foreground activity's simple name is
 * HomeActivity.
 */
package com.dj.victure.admod.vc

import a0.AdViewHelper
import adcache.DetectConfig
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.mivizo.base.utils.ParamParser
import com.dj.victure.admod.AppAdModManager
import com.dorbevo.sdk.base.AppStateManager
import com.braderix.yradmob.widget.vc.ConsentInformationVC
import app.logger.Logger
import app.logger.xlog.LogBuilderProvider

class NativeAdViewController : ConsentInformationVC() {
    internal val tag = NativeAdViewController::class.java.simpleName
    private val adTypes = listOf(
        "open_application",
        "native",
    )
    private var handler: Handler? = null
    private var adViewHelper: AdViewHelper? = null
    private var startTime: Long = 0L
    private var active: Boolean = false
    private var uid: String = ""

    // Callback for events
    private var onActionListener: ((String, Any?) -> Unit)? = null

    /**
     * Only the show_app_open_ad_on_front action is acted on, and any other action is ignored.
     */
    private val appAdModeListener: (Map<String, Any>?) -> Unit = appAdModeListener@{ event: Map<String, Any>? ->
        val action = ParamParser.getString(event, "action")
        val isShowOnFront = action == "show_app_open_ad_on_front"
        if (isShowOnFront) {
            val foregroundActivity = AppStateManager.getInstance().foregroundActivity
            val isHome = foregroundActivity?.javaClass?.simpleName == "HomeActivity"
            if (isHome) {
                if (checkLoadAdEnable("native")) {
                    onActionListener?.invoke("ad_view_action_load_ad_view", null)
                }
            }
        }
    }

    fun initAd(activity: Activity) {
        try {
            // Enablement is looked up by the current uid, so the result depends on setUid having
            // run.
            if (!isAnyAdTypeEnabled()) {
                return
            }
            initSdkWithConsent(activity) { isSuccess, result ->
                LogBuilderProvider.print(tag, "-->> initAdMod initSdkWithConsent isSuccess $isSuccess result $result")
                if (isSuccess) {
                    AppAdModManager.registerAppStateListener()
                    // The native load is skipped when the manager reports that an app-open ad was
                    // already shown.
                    if (checkLoadAdEnable("native") && !AppAdModManager.hasShownAppOpenAd()) {
                        onActionListener?.invoke("ad_view_action_load_ad_view", null)
                    }
                }
                if (isSuccess) {
                    checkLoadAdEnable("open_application")
                }
            }
        } catch (e: Exception) {
            // Any exception raised while setting up consent is logged and not rethrown.
            Logger.log(tag, "-->> initAd e $e")
        }
    }

    fun initViewController(context: Context) {
        Logger.log(tag, "-->> initVC")
        initConsentInformation(context)
        // The handler stays null when the calling thread has no Looper.
        handler = Looper.myLooper()?.let { Handler(it) }
        adViewHelper = AdViewHelper()
        startTime = System.currentTimeMillis()
    }

    fun registerAdModeListener() {
        AppAdModManager.addDataListener(appAdModeListener)
    }

    fun unregisterAdModeListener() {
        AppAdModManager.removeDataListener(appAdModeListener)
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun setUid(uid: String) {
        this.uid = uid
    }

    fun setOnActionListener(onActionListener: ((String, Any?) -> Unit)?) {
        this.onActionListener = onActionListener
    }

    private fun isAnyAdTypeEnabled(): Boolean {
        // Stops at the first enabled type, so open_application is checked before native.
        return adTypes.any { checkLoadAdEnable(it) }
    }

    private fun checkLoadAdEnable(adType: String): Boolean {
        // The cached detect info is only logged, and the returned decision comes from
        // AppAdModManager.
        LogBuilderProvider.print(tag, "-->> checkLoadAdEnable uid $uid adType $adType cache ${DetectConfig.getCacheInfo(uid, adType)}")
        return AppAdModManager.isLoadAdEnable(uid, adType)
    }

    fun getOnActionListener(): ((String, Any?) -> Unit)? {
        return onActionListener
    }

    fun getCachedAdValue(adType: String): String? {
        return DetectConfig.getCachedValue(uid, adType)
    }

    fun getActive(): Boolean {
        return active
    }
}
