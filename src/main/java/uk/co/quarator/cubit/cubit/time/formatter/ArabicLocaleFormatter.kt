/*
 * Formats timestamps for Arabic, giving each date both month names, from the Sudan and the Syria
 * Arabic locales. formatAbsoluteTime reads the day and year of time from one shared Calendar, then
 * moves that Calendar to now to decide whether to show the year. formatRelativeTime picks minutes,
 * hours or days by the age of time and indexes a string array by the count.
 */
package uk.co.quarator.cubit.cubit.time.formatter

import android.content.Context
import android.content.res.Configuration

import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.max
import kotlin.math.min

import uk.co.quarator.cubit.cubit.time.R
import uk.co.quarator.cubit.cubit.time.TimestampFormatter.LocalSimpleDateFormat

class ArabicLocaleFormatter : Formatter {
    private val calendar by lazy { Calendar.getInstance() }
    /**
     * Thread-local, so each thread formats with its own SimpleDateFormat; "MMM" yields that
     * locale's abbreviated month name.
     */
    private val monthArabicSyria = LocalSimpleDateFormat("MMM", Locale("ar", "SY"))
    private val monthArabicSudan = LocalSimpleDateFormat("MMM", Locale("ar", "SD"))

    /**
     * The year is the full year in long form and the last two digits otherwise; e.g. 2005 gives 5,
     * since %s prints the Int without padding.
     */
    private fun getOtherYearDate(longForm: Boolean, day: Int, monthSudan: String, monthSyria: String, longYear: Int, shortYear: Int): String {
        val year = when (longForm) {
            true -> longYear
            false -> shortYear
        }
        return String.format("%s %s/%s %s", day, monthSudan, monthSyria, year)
    }

    private fun getSameYearDate(day: Int, monthSudan: String, monthSyria: String) = String.format("%s %s/%s", day, monthSudan, monthSyria)

    override fun formatAbsoluteTime(time: Long, now: Long, locale: Locale, longForm: Boolean): String {
        // Both reads below use the shared calendar, so the day and year of time must be taken
        // before the calendar is moved to now.
        calendar.time = Date(time)

        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val longYear = calendar.get(Calendar.YEAR)
        val shortYear = longYear % 100
        val monthSyriaFormatter = monthArabicSyria.get()
        val monthSudanFormatter = monthArabicSudan.get()
        val monthSyria = monthSyriaFormatter.format(Date(time))
        val monthSudan = monthSudanFormatter.format(Date(time))
        calendar.timeInMillis = now
        val nowYear = calendar.get(Calendar.YEAR)

        // The same calendar year as now gives only the day and months; otherwise the year is
        // appended.
        return when (nowYear == longYear) {
            true -> getSameYearDate(dayOfMonth, monthSudan, monthSyria)
            false -> getOtherYearDate(longForm, dayOfMonth, monthSudan, monthSyria, longYear, shortYear)
        }
    }

    override fun formatRelativeTime(context: Context, configuration: Configuration, time: Long, now: Long, locale: Locale, longForm: Boolean): String {
        val timeAgo = now - time
        val resources = context.createConfigurationContext(configuration).resources
        val timeArray: Array<String>
        val timeIn: Int
        // Under 3,600,000 ms (one hour) counts minutes, under 86,400,000 ms (one day) counts
        // hours, otherwise days, truncating; e.g. 9,000,000 ms is 2 hours. A future time makes
        // timeAgo negative, and max clamps the count to 0 minutes.
        when {
            timeAgo < 3600000L -> {
                timeIn = max(0, (timeAgo / 60000L).toInt())
                timeArray = resources
                        .getStringArray(
                                if (longForm) {
                                    R.array.date_long_minutes
                                } else {
                                    R.array.date_short_minutes
                                })
            }

            timeAgo < 86400000L -> {
                timeIn = max(0, (timeAgo / 3600000L).toInt())
                timeArray = resources
                        .getStringArray(if (longForm) {
                            R.array.date_long_hours
                        } else {
                            R.array.date_short_hours
                        })
            }

            else -> {
                timeIn = max(0, (timeAgo / 86400000L).toInt())
                timeArray = resources
                        .getStringArray(if (longForm) {
                            R.array.date_long_days
                        } else {
                            R.array.date_short_days
                        })
            }
        }
        // Counts past the array's last index reuse its last entry, so the array needs at least one
        // entry; the count fills the chosen format string.
        val format = timeArray[min(timeIn, timeArray.size - 1)]

        return String.format(format, timeIn)
    }
}
