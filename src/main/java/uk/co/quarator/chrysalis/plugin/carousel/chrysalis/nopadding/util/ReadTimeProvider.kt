/*
 * Formats a read-time number through the injected StringResolver into the headline_read_time
 * string resource, passing the number as the format argument.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util

import javax.inject.Inject
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.rubik.plugin.ui.StringResolver

class ReadTimeProvider @Inject internal constructor(private val stringResolver: StringResolver) {

    fun buildReadTimeString(readTime: Int): String {
        return stringResolver.resolve(R.string.headline_read_time, readTime)
    }
}
