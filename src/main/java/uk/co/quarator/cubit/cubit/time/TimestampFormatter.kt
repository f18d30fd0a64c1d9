/*
 * Picks a formatter by the locale's language and formats a timestamp either relative to now or as
 * a date. getFormattedTimestamp sends any time less than a week from now, past or future, to
 * formatRelativeTime with the stored configuration, and any other time to formatAbsoluteTime. The
 * formatters reuse LocalSimpleDateFormat so that each thread gets its own SimpleDateFormat.
 */
package uk.co.quarator.cubit.cubit.time

import android.content.Context
import android.content.res.Configuration

import java.text.SimpleDateFormat
import java.util.Locale

import uk.co.quarator.cubit.cubit.time.formatter.ArabicLocaleFormatter
import uk.co.quarator.cubit.cubit.time.formatter.DefaultFormatter
import uk.co.quarator.cubit.cubit.time.formatter.Formatter
import uk.co.quarator.cubit.cubit.time.formatter.RussianLocaleFormatter

class TimestampFormatter(
        val configuration: Configuration
) {
    companion object {
        /**
         * 86,400,000 ms per day times 7L gives 604,800,000 ms as a Long.
         */
        private const val FORMATTED_TIME_BREAK = 1000 * 60 * 60 * 24 * 7L
        private const val ARABIC_LOCALE = "ar"
        private const val RUSSIAN_LOCALE = "ru"
    }

    fun getFormattedTimestamp(
            context: Context,
            time: Long,
            now: Long,
            locale: Locale,
            longForm: Boolean
    ): String {
        // Only the language is compared, so "ru" and "ar" match with any country; other languages
        // use DefaultFormatter.
        val formatter: Formatter = when (locale.language) {
            RUSSIAN_LOCALE -> RussianLocaleFormatter()
            ARABIC_LOCALE -> ArabicLocaleFormatter()
            else -> DefaultFormatter()
        }
        // Within a week the time is shown relative to now, otherwise as a date
        return if ((kotlin.math.abs(now - time) < FORMATTED_TIME_BREAK)) {
            formatter.formatRelativeTime(context, configuration, time, now, locale, longForm)
        } else {
            formatter.formatAbsoluteTime(time, now, locale, longForm)
        }
    }

    class LocalSimpleDateFormat(
            private val datePattern: String,
            private val locale: Locale
    ) : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue() = SimpleDateFormat(datePattern, locale)
    }
}
