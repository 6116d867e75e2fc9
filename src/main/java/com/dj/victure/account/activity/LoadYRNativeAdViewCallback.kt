/*
 * Ad state callback, usable wherever an (Int) -> Unit is expected, that reveals the splash ad
 * frame once an ad reports loaded.
 */
package com.dj.victure.account.activity

import adconfig.recordAdShow
import adlistener.AdListenerCodes
import android.view.View
import com.braderix.yradmob.base.YRAdModConfigureManager

internal class LoadYRNativeAdViewCallback(
    private val activity: BaseSplashActivity,
    private val splashAdFrame: View
) : Function1<Int, Unit> {

    override fun invoke(state: Int) {
        // Any other state, or a destroyed activity, leaves the frame as it was and records no
        // show.
        if (state == AdListenerCodes.adLoadedCode() && !activity.isDestroyed) {
            splashAdFrame.visibility = View.VISIBLE
            recordAdShow(
                YRAdModConfigureManager.instance,
                "",
                System.currentTimeMillis()
            )
        }
    }
}
