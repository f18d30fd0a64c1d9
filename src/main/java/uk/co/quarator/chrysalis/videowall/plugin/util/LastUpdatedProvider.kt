/*
 * Formats a timestamp as last-updated text, relative to the current time, in the locale for the
 * given language code.
 */
package uk.co.quarator.chrysalis.videowall.plugin.util

import android.content.Context
import android.content.res.Configuration
import uk.co.quarator.cubit.cubit.time.TimestampFormatter
import uk.co.quarator.cubit.cubit.time.getLocaleWithCountry
import javax.inject.Inject

class LastUpdatedProvider @Inject constructor(private val context: Context) {

    fun generateLastUpdatedText(languageCode: String, time: Long): String {
        val locale = getLocaleWithCountry(languageCode)
        val resources = context.resources
        // The configuration is copied, so setting the locale leaves the app's shared resources
        // unchanged.
        val config = Configuration(resources.configuration)

        config.setLocale(locale)
        val now = System.currentTimeMillis()
        return TimestampFormatter(config).getFormattedTimestamp(context, time, now, locale, true)
    }
}
