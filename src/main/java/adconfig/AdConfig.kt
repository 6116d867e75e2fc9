/*
 * Forwards an ad show to the manager's recordAdShow extension as a plain function.
 */
package adconfig

import adshow.recordAdShow
import com.braderix.yradmob.base.YRAdModConfigureManager

fun recordAdShow(manager: YRAdModConfigureManager, adType: String, timeMillis: Long) {
    manager.recordAdShow(adType, timeMillis)
}
