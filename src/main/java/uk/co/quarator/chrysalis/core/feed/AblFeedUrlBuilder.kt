package uk.co.quarator.chrysalis.core.feed

import android.content.Context
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.R

/**
 * The address of a screen's ABL page.
 */
class AblFeedUrlBuilder @Inject constructor(private val context: Context) {
    fun build(screen: Screen): String = context.getString(R.string.abl_feed_url, screen.page)
}
