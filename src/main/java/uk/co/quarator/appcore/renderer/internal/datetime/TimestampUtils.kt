package uk.co.quarator.appcore.renderer.internal.datetime

import java.util.Calendar

internal object TimestampUtils {
    /**
     * The calendar year, in the device's time zone, of a time in milliseconds since the epoch.
     */
    fun msecToYear(msec: Long): Int = Calendar.getInstance().apply { timeInMillis = msec }.get(Calendar.YEAR)
}
