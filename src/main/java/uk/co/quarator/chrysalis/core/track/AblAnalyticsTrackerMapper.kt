/*
 * Turns a list of trackers into one analytics content event and hands it to the tracking service.
 */
package uk.co.quarator.chrysalis.core.track

import javax.inject.Inject

import uk.co.quarator.analytics.Event
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.rubik.content.link.Tracker

class AblAnalyticsTrackerMapper @Inject constructor(
    private val trackingService: TrackingService
) {
    /**
     * Keeps list order: each tracker becomes one payload built from its type and payloads.
     */
    fun buildContent(trackers: List<Tracker>) =
        Event.Content(trackers.map { tracker -> Event.Payload(tracker.type, tracker.payloads) })

    fun track(trackers: List<Tracker>) {
        val trackerContent = buildContent(trackers)
        trackingService.track(trackerContent)
    }
}
