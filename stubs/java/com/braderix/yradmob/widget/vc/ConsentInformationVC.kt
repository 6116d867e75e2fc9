package com.braderix.yradmob.widget.vc

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import consent.form.ConsentFormLoader

/**
 * Stand-in for the ad library's consent view-controller base (ad and consent services, not
 * rebuilt): it asks for consent through the app's consent form loader and starts the ad SDK.
 */
open class ConsentInformationVC {
    private var consentInformation: ConsentInformation? = null

    fun initVC(context: Context) {
        initConsentInformation(context)
    }

    fun initConsentInformation(context: Context) {
        consentInformation = ConsentFormLoader.getConsentInformation(context)
    }

    fun canRequestAds(): Boolean = consentInformation?.canRequestAds() == true

    /** The callback gets the form error, or null once the form was answered or not needed. */
    fun gatherConsent(activity: Activity, callback: (Any?) -> Unit) {
        ConsentFormLoader.loadConsentForm(activity) { error -> callback(error) }
    }

    fun initializeMobileAds(context: Context, callback: (Boolean) -> Unit) {
        MobileAds.initialize(context) { callback(true) }
    }

    fun initSdkWithConsent(activity: Activity, callback: (Boolean, Any?) -> Unit) {
        gatherConsent(activity) { result ->
            if (canRequestAds()) {
                initializeMobileAds(activity.applicationContext) { isSuccess -> callback(isSuccess, result) }
            } else {
                callback(false, result)
            }
        }
    }
}
