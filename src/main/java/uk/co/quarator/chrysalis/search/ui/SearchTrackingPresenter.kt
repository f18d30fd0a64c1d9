/*
 * Sends the search screen's analytics: one page view per showing of the screen, and one user
 * action per submitted query, both under the "search" name.
 */
package uk.co.quarator.chrysalis.search.ui

import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.chrysalis.core.track.trackLocalPageViewAtiV2
import uk.co.quarator.chrysalis.core.track.trackLocalUserActionAtiV2

class SearchTrackingPresenter(private val trackingService: TrackingService) {
    fun trackPageView() = trackingService.trackLocalPageViewAtiV2("search")

    fun trackSearch() = trackingService.trackLocalUserActionAtiV2("search", "search")
}
