/*
 * Turns a LastUpdated value into display text, formatting its time relative to now under a locale
 * from its language code. NoTimestamp yields null.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.util

import android.content.Context
import android.content.res.Configuration
import uk.co.quarator.cubit.cubit.time.TimestampFormatter
import uk.co.quarator.cubit.cubit.time.getLocaleWithCountry
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated

class LastUpdatedFromContext(private val context: Context): SuppliesLastUpdated {

    /**
     * Copied so setting a locale leaves the context's own configuration untouched; the copy is
     * reused across calls.
     */
    private val configuration = Configuration(context.resources.configuration)

    private fun formatTimestamp(languageCode: String, time: Long, longFormat: Boolean): String {
        val localeWithCountry = getLocaleWithCountry(languageCode)
        // The locale is set on each call, so the formatter always sees the latest language code.
        configuration.setLocale(localeWithCountry)
        val formatter = TimestampFormatter(configuration)

        // Passing the current time as reference means the same input can format differently at
        // different moments.
        return formatter.getFormattedTimestamp(context, time, System.currentTimeMillis(), localeWithCountry, longFormat)
    }

    override fun lastUpdated(lastUpdated: LastUpdated): String? {
        return when(lastUpdated) {
            is LastUpdated.ShortTimestamp -> formatTimestamp(lastUpdated.languageCode, lastUpdated.time, false)
            is LastUpdated.LongTimestamp -> formatTimestamp(lastUpdated.languageCode, lastUpdated.time, true)
            is LastUpdated.NoTimestamp -> null
        }
    }
}
