/*
 * Formats timestamps for any locale without its own formatter, either as a locale-specific date or
 * as a count of minutes, hours or days from string arrays. formatAbsoluteTime builds three
 * thread-local date formats from the companion templates. It hands them to
 * formatAbsoluteTimestamp, which uses a shared Calendar to compare the year of time with that of
 * now and picks one pattern. formatRelativeTime uses the same bands and clamping as the Arabic
 * formatter.
 */
package uk.co.quarator.cubit.cubit.time.formatter

import android.content.Context
import android.content.res.Configuration

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.max
import kotlin.math.min

import uk.co.quarator.cubit.cubit.time.R
import uk.co.quarator.cubit.cubit.time.TimestampFormatter.LocalSimpleDateFormat

class DefaultFormatter : Formatter {
    private val calendar by lazy { Calendar.getInstance() }

    private fun formatAbsoluteTimestamp(
            time: Long,
            now: Long,
            longForm: Boolean,
            shortSameYearFormat: LocalSimpleDateFormat,
            shortOtherYearFormat: LocalSimpleDateFormat,
            longOtherYearFormat: LocalSimpleDateFormat
    ): String {
        // The Calendar is left at time, so the earlier assignment in formatAbsoluteTime matters
        // only for the time zone it sets.
        calendar.timeInMillis = now
        val nowYear = calendar.get(Calendar.YEAR)
        calendar.timeInMillis = time
        val noticingSameYear = calendar.get(Calendar.YEAR) == nowYear
        // The same year always uses "d MMM", whatever longForm is; other years use a two-digit
        // year in short form and a four-digit year in long form.
        val format = when {
            noticingSameYear -> shortSameYearFormat.get()
            longForm -> longOtherYearFormat.get()
            else -> shortOtherYearFormat.get()
        }
        return format.format(Date(time))
    }

    override fun formatAbsoluteTime(time: Long, now: Long, locale: Locale, longForm: Boolean): String {
        calendar.time = Date(time)
        // The same-year check below compares years in the device's local zone.
        calendar.timeZone = TimeZone.getDefault()

        return formatAbsoluteTimestamp(
            time,
            now,
            longForm,
            LocalSimpleDateFormat(
                shortSameYearTemplate,
                locale
            ),
            LocalSimpleDateFormat(
                shortOtherYearTemplate,
                locale
            ),
            LocalSimpleDateFormat(
                longOtherYearTemplate,
                locale
            )
        )
    }

    override fun formatRelativeTime(context: Context, configuration: Configuration, time: Long, now: Long,
                                    locale: Locale, longForm: Boolean): String {
        val timeAgo = now - time
        val resources = context.createConfigurationContext(configuration).resources
        val timeArray: Array<String>
        val timeIn: Int
        // Under one hour counts minutes, under one day counts hours, otherwise days, all
        // truncated; a future time gives a negative timeAgo, which is clamped to 0 minutes.
        if (timeAgo < 3600000L) {
            timeIn = max(0, (timeAgo / 60000L).toInt())
            timeArray = resources
                    .getStringArray(
                            if (longForm) R.array.date_long_minutes else R.array.date_short_minutes)
        } else if (timeAgo < 86400000L) {
            timeIn = max(0, (timeAgo / 3600000L).toInt())
            timeArray = resources
                    .getStringArray(if (longForm) R.array.date_long_hours else R.array.date_short_hours)
        } else {
            timeIn = max(0, (timeAgo / 86400000L).toInt())
            timeArray = resources
                    .getStringArray(if (longForm) R.array.date_long_days else R.array.date_short_days)
        }
        // e.g. 30 hours ago is 108,000,000 ms, which selects index 1 of the days array; counts
        // past the end reuse the last entry.
        val format = timeArray[min(timeIn, timeArray.size - 1)]

        return String.format(format, timeIn)
    }

    companion object {
        /**
         * SimpleDateFormat patterns, used with the caller's locale so that month abbreviations
         * follow it.
         */
        private const val shortSameYearTemplate = "d MMM"
        private const val shortOtherYearTemplate = "d MMM yy"
        private const val longOtherYearTemplate = "d MMM yyyy"
    }
}
