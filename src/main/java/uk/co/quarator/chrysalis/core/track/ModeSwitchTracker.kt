package uk.co.quarator.chrysalis.core.track

import uk.co.quarator.analytics.TrackingService

class ModeSwitchTracker(private val trackingService: TrackingService) {
    /**
     * User has switched the beta toggle off
     */
    fun trackSwitchOffEvent() {
        // Both events use the "beta-toggle" action; only the second argument tells them apart.
        trackingService.trackLocalUserActionAtiV2("beta-toggle", "off")
    }

    /**
     * User has switched the beta toggle on
     */
    fun trackSwitchOnEvent() {
        trackingService.trackLocalUserActionAtiV2("beta-toggle", "on")
    }
}
