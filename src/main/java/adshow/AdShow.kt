/*
 * Records and counts ad shows by local day (yyyyMMdd in the default time zone). recordAdShow
 * rebuilds the stored list from entries of the same day as the new show, then adds it, so older
 * days fall away. queryAdShowCount counts the entries of one ad type on the day of nowMillis.
 */
package adshow

import com.braderix.yradmob.base.YRAdModConfigureManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Shows are kept as "adType|timeMillis"; only today's shows are kept when one is recorded. */
private fun day(timeMillis: Long): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(timeMillis))

fun YRAdModConfigureManager.recordAdShow(adType: String, timeMillis: Long) {
    val today = day(timeMillis)
    // Each stored entry must end in a numeric part after its last '|', or toLong throws; toSet
    // merges exact duplicates, such as the same type shown twice in the same millisecond.
    adShowRecordList = adShowRecordList.filter { day(it.substringAfterLast('|').toLong()) == today }
        .toSet() + "$adType|$timeMillis"
}

fun YRAdModConfigureManager.queryAdShowCount(adType: String, nowMillis: Long): Int {
    val today = day(nowMillis)
    return adShowRecordList.count {
        // The type is matched against everything before the last '|', so a type that itself holds
        // '|' still compares whole.
        it.substringBeforeLast('|') == adType && day(it.substringAfterLast('|').toLong()) == today
    }
}
