/*
 * Turns a timestamp into Russian text, either as elapsed time in minutes, hours or days, with
 * abbreviated short forms or fully inflected long forms, or as a calendar date. formatRelativeTime
 * puts the gap between two epoch-millisecond instants into a bucket. For long forms it picks a
 * plural form through selectString before filling the %s slot. formatAbsoluteTime sets the shared
 * lazy calendar to the default zone and hands over to formatAbsoluteTimestamp, which compares
 * years to choose one of three date patterns. Both public methods ignore the Context,
 * Configuration and Locale they receive.
 */
package uk.co.quarator.cubit.cubit.time.formatter

import android.content.Context
import android.content.res.Configuration
import uk.co.quarator.cubit.cubit.time.TimestampFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Provides relative and absolute time formatting with Russian plural forms.
 */
class RussianLocaleFormatter : Formatter {

    /**
     * Long forms come in three grammatical variants chosen by selectString, while the short forms
     * are abbreviations used for every count. Neither NOW string has a %s slot, so String.format
     * drops the value for them.
     */
    companion object {

        private const val HOURS_AGO_LONG_SINGULAR = "%s час назад"
        private const val HOURS_AGO_LONG_GENITIVE_SINGULAR = "%s часа назад"
        private const val HOURS_AGO_LONG_GENITIVE_PLURAL = "%s часов назад"

        private const val MINUTES_AGO_LONG_SINGULAR = "%s минута назад"
        private const val MINUTES_AGO_LONG_GENITIVE_SINGULAR = "%s минуты назад"
        private const val MINUTES_AGO_LONG_GENITIVE_PLURAL = "%s минут назад"

        private const val DAYS_AGO_LONG_SINGULAR = "%s день"
        private const val DAYS_AGO_LONG_GENITIVE_SINGULAR = "%s дня"
        private const val DAYS_AGO_LONG_GENITIVE_PLURAL = "%s дней"

        private const val NOW_LONG = "меньше минуты назад"
        private const val HOURS_AGO_SHORT = "%s час."
        private const val MINUTES_AGO_SHORT = "%s мин."
        private const val DAYS_AGO_SHORT = "%s дн."
        private const val NOW_SHORT = "1 мин."

        /**
         * Same-year dates print only day and month. Only dates from another year carry a year: two
         * digits in short form and four in long form.
         */
        private const val shortSameYearTemplate = "d MMM"
        private const val shortOtherYearTemplate = "d MMM yy"
        private const val longOtherYearTemplate = "d MMM yyyy"
    }

    private val shortSameYearFormat = TimestampFormatter.LocalSimpleDateFormat(shortSameYearTemplate, Locale("ru", "RU"))
    private val shortOtherYearFormat = TimestampFormatter.LocalSimpleDateFormat(shortOtherYearTemplate, Locale("ru", "RU"))
    private val longOtherYearFormat = TimestampFormatter.LocalSimpleDateFormat(longOtherYearTemplate, Locale("ru", "RU"))
    /**
     * Shared by both absolute-time methods and changed on every call. formatAbsoluteTime sets its
     * zone before formatAbsoluteTimestamp reads years from it.
     */
    private val calendar: Calendar by lazy { Calendar.getInstance() }

    /**
     * Reads the year of now and then the year of time from the same calendar, so the second read
     * overwrites the first. A time from the previous year gives d MMM yyyy when longForm is true
     * and d MMM yy otherwise, while a time in the current year gives d MMM.
     */
    private fun formatAbsoluteTimestamp(longForm: Boolean, time: Long, now: Long, shortSameYearFormat: TimestampFormatter.LocalSimpleDateFormat,
                                        shortOtherYearFormat: TimestampFormatter.LocalSimpleDateFormat, longOtherYearFormat: TimestampFormatter.LocalSimpleDateFormat): String {
        calendar.timeInMillis = now
        val currentYear = calendar.get(Calendar.YEAR)

        calendar.timeInMillis = time
        val itemFormat: SimpleDateFormat
        val itemYear = calendar.get(Calendar.YEAR)
        if (itemYear == currentYear) {
            itemFormat = shortSameYearFormat.get()
        } else if (longForm) {
            itemFormat = longOtherYearFormat.get()
        } else {
            itemFormat = shortOtherYearFormat.get()
        }
        return itemFormat.format(Date(time))
    }


    // Picks the Russian plural form that matches the quantity.
    private fun selectString(quantity: Int, singular: String, genitiveSingular: String, genitivePlural: String): String {
        // Examples: 1 and 21 give singular. 11 has mod100 of 11 and so gives the genitive plural.
        // 3 and 23 give genitive singular. 5, 12 and 100 give genitive plural.
        val mod10 = quantity % 10
        val mod100 = quantity % 100
        return when {
            mod10 == 1 && mod100 != 11 -> singular
            // Quantities ending in 12 to 14 end in 2 to 4 but fall through to the genitive plural
            // because their last two digits are neither below 10 nor above 20.
            2 <= mod10 && 4 >= mod10 && (mod100 > 20 || mod100 < 10) -> genitiveSingular
            else -> genitivePlural
        }
    }

    override fun formatRelativeTime(context: Context, configuration: Configuration, time: Long, now: Long, locale: Locale, longForm: Boolean): String {
        // The absolute value means a time later than now is described the same way as one equally
        // far in the past.
        val elapsed = Math.abs(now - time)
        val value: Int
        val format: String
        // Under one hour counts whole minutes, under one day whole hours, and otherwise whole
        // days, each truncated. For example, 90 minutes (5_400_000 ms) falls in the hour bucket
        // with value 1, giving 1 час назад in long form and 1 час. in short form.
        if (elapsed < 3_600_000L) {
            value = Math.max(0, (elapsed / 60_000L).toInt())
            format = when {
                // Anything under 60 seconds truncates to 0 minutes, which gets a fixed NOW string
                // instead of a zero count.
                value == 0 && !longForm -> NOW_SHORT
                value == 0 && longForm -> NOW_LONG
                longForm -> selectString(value, MINUTES_AGO_LONG_SINGULAR, MINUTES_AGO_LONG_GENITIVE_SINGULAR, MINUTES_AGO_LONG_GENITIVE_PLURAL)
                else -> MINUTES_AGO_SHORT
            }
        } else if (elapsed < 86_400_000L) {
            value = Math.max(0, (elapsed / 3_600_000L).toInt())
            format = when {
                longForm -> selectString(value, HOURS_AGO_LONG_SINGULAR, HOURS_AGO_LONG_GENITIVE_SINGULAR, HOURS_AGO_LONG_GENITIVE_PLURAL)
                else -> HOURS_AGO_SHORT
            }
        } else {
            value = Math.max(0, (elapsed / 86_400_000L).toInt())
            format = when {
                longForm -> selectString(value, DAYS_AGO_LONG_SINGULAR, DAYS_AGO_LONG_GENITIVE_SINGULAR, DAYS_AGO_LONG_GENITIVE_PLURAL)
                else -> DAYS_AGO_SHORT
            }
        }
        return String.format(format, value)
    }

    override fun formatAbsoluteTime(time: Long, now: Long, locale: Locale, longForm: Boolean): String {
        calendar.time = Date(time)
        // The zone stays set on the shared calendar, so the year comparison that follows is made
        // in the device's local zone, as the date is printed.
        calendar.timeZone = TimeZone.getDefault()
        // formatAbsoluteTimestamp reads years through the calendar zone that was just set.
        return formatAbsoluteTimestamp(longForm, time, now, shortSameYearFormat, shortOtherYearFormat, longOtherYearFormat)
    }
}
