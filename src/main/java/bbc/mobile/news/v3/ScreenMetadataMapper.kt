package bbc.mobile.news.v3

import uk.co.quarator.analytics.Event
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.uiaction.ScreenMetadata

/**
 * The trackers of a page view, for the stats of the screen it opens.
 */
fun toScreenMetadata(pageView: Event.Content) = ScreenMetadata(pageView.payloads.map { Tracker(it.type, it.params) })
