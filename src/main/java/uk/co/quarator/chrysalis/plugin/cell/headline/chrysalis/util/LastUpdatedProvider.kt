/*
 * Turns a language code and an epoch-millisecond time into a localised "updated" label by
 * formatting the time relative to now and inserting it into a string resource.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.util

import android.content.Context
import android.content.res.Configuration
import javax.inject.Inject
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.R
import uk.co.quarator.cubit.cubit.time.TimestampFormatter
import uk.co.quarator.cubit.cubit.time.getLocaleWithCountry

class LastUpdatedProvider @Inject constructor(private val context: Context) {

    fun buildUpdatedString(languageCode: String, time: Long): String {
        val locale = getLocaleWithCountry(languageCode)

        // Copies the context's configuration so that only the copy gets the requested locale and
        // the shared configuration from context.resources keeps its own locale.
        val configuration = with(Configuration(context.resources.configuration)) {
            setLocale(locale)
            this
        }

        val last = TimestampFormatter(configuration).getFormattedTimestamp(
            context, time, System.currentTimeMillis(), locale, true
        )

        return context.getString(R.string.headline_updated, last)
    }
}
