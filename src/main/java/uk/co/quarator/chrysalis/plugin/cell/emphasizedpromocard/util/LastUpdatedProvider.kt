package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.util

import android.content.Context
import android.content.res.Configuration
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.LastUpdated
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.LastUpdated.NoTimestamp
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.LastUpdated.Timestamp
import uk.co.quarator.cubit.cubit.time.TimestampFormatter
import uk.co.quarator.cubit.cubit.time.getLocaleWithCountry

class LastUpdatedProvider(private val applicationContext: Context) {

    // Formats the timestamp relative to now, using the language's locale with its country
    private fun formatTimestamp(context: Context, languageCode: String, timestamp: Long): String {
        val langWithCountry = getLocaleWithCountry(languageCode)
        // The locale is set on a copy of the resources' configuration before it reaches the
        // formatter.
        val timestampFormatter = TimestampFormatter(Configuration(context.resources.configuration).also { it.setLocale(langWithCountry) })
        // Now is read on every call, so the same timestamp gives different relative text over
        // time.
        val currentTime = System.currentTimeMillis()
        return timestampFormatter.getFormattedTimestamp(context, timestamp, currentTime, langWithCountry, true)
    }

    internal fun generateLastUpdatedText(lastUpdated: LastUpdated): String? {
        // NoTimestamp yields null rather than an empty string.
        return when (lastUpdated){
            is Timestamp -> formatTimestamp(applicationContext, lastUpdated.languageCode, lastUpdated.time)
            is NoTimestamp -> null
        }
    }
}
