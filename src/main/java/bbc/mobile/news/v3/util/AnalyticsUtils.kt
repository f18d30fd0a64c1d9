/*
 * Wraps one tracker's mapped event payload as a single-item content event, used for page-view
 * analytics.
 */
package bbc.mobile.news.v3.util

import uk.co.quarator.analytics.Event
import uk.co.quarator.rubik.articleui.mapEventPayload
import uk.co.quarator.rubik.content.link.Tracker

/**
 * Utility methods for creating analytics event payloads.
 */
object AnalyticsUtils {

    /**
     * JvmStatic lets Java callers call this without going through INSTANCE.
     */
    @JvmStatic
    fun mapAnalyticsToAtiPageView(tracker: Tracker): Event.Content =
            Event.Content(listOf(tracker.mapEventPayload()))
}
