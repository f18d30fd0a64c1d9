/*
 * Produces the last-updated label for a cell: a LastUpdated.Timestamp becomes a string formatted
 * relative to now, and LastUpdated.NoTimestamp becomes null, leaving callers to decide whether to
 * show anything.
 */
package uk.co.quarator.chrysalis.plugin.cell.utils

import android.content.Context
import android.content.res.Configuration
import uk.co.quarator.chrysalis.plugin.cell.model.LastUpdated
import uk.co.quarator.cubit.cubit.time.TimestampFormatter
import uk.co.quarator.cubit.cubit.time.getLocaleWithCountry

class LastUpdatedProvider(private val applicationContext: Context) {

    private fun formatTimestamp(context: Context, languageCode: String, time: Long): String {
        val locale = getLocaleWithCountry(languageCode)
        // Setting the locale on a copy rather than on context.resources.configuration keeps the
        // locale change local to this call.
        val configuration = Configuration(context.resources.configuration).apply { setLocale(locale) }
        val timestampFormatter = TimestampFormatter(configuration)
        return timestampFormatter.getFormattedTimestamp(context, time, System.currentTimeMillis(), locale, true)
    }

    internal fun generateLastUpdatedText(lastUpdated: LastUpdated): String? =
        when (lastUpdated) {
            is LastUpdated.Timestamp -> formatTimestamp(applicationContext, lastUpdated.languageCode, lastUpdated.time)
            is LastUpdated.NoTimestamp -> null
        }
}
