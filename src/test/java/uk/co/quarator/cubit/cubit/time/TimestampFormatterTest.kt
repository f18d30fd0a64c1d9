/*
 * Pins TimestampFormatter's output against a fixed now, so the results never depend on the clock.
 * Up to a week back the output is relative wording. Beyond a week it is a date, which shows the
 * year only when the time falls in another year than now. The format helper builds a formatter
 * from the application's configuration and passes the time, now, the locale (English by default)
 * and the long-form flag.
 */
package uk.co.quarator.cubit.cubit.time

import android.app.Application
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimestampFormatterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val now = 1_699_963_200_000L // 14 Nov 2023, 12:00 UTC
    private val minute = 60_000L

    private fun format(time: Long, longForm: Boolean, locale: Locale = getLocaleWithCountry("en")) =
        TimestampFormatter(context.resources.configuration).getFormattedTimestamp(context, time, now, locale, longForm)

    @Test
    fun withinAWeekTheTimeIsRelativeFromTheResources() {
        // Thirty seconds back reads as "Just now", and sixty minutes reads as one hour. The short
        // form of three hours collapses to "3h".
        assertEquals("Just now", format(now - 30_000L, true))
        assertEquals("5 minutes ago", format(now - 5 * minute, true))
        assertEquals("1 hour ago", format(now - 60 * minute, true))
        assertEquals("3h", format(now - 3 * 60 * minute, false))
        assertEquals("6 days ago", format(now - 6 * 24 * 60 * minute, true))
    }

    @Test
    fun afterAWeekTheTimeIsADateWithTheYearOnlyForOtherYears() {
        // Ten days back is past the one-week limit, so a date is shown; it is in the same year as
        // now, so no year appears.
        assertEquals("4 Nov", format(now - 10 * 24 * 60 * minute, true))
        // A time in another year keeps its year, written in full in the long form and as two
        // digits in the short form.
        assertEquals("1 Jun 2022", format(1_654_084_800_000L, true))
        assertEquals("1 Jun 22", format(1_654_084_800_000L, false))
    }

    @Test
    fun russianTakesThePluralFormOfTheCount() {
        val ru = getLocaleWithCountry("ru")
        // Russian plural rules choose the form from the last digits: 21 ends in 1, 22 ends in 2,
        // and 12, a teen, takes the "many" form.
        assertEquals("21 минута назад", format(now - 21 * minute, true, ru))
        assertEquals("22 минуты назад", format(now - 22 * minute, true, ru))
        assertEquals("12 минут назад", format(now - 12 * minute, true, ru))
    }
}
