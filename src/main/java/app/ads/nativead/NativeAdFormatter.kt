/*
 * Reads one Calendar field of a millisecond timestamp in the default time zone.
 */
package app.ads.nativead

import java.util.Calendar

object NativeAdFormatter {
    fun getCalendarValue(timeMillis: Long, calendarField: Int): Int =
        Calendar.getInstance().apply { this.timeInMillis = timeMillis }.get(calendarField)
}
