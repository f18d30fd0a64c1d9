/*
 * Contract for an analytics backend: an enable switch, session start and event tracking.
 */
package uk.co.quarator.analytics

public interface TrackingService {
    public var isEnabled: Boolean

    public fun startSession()

    public fun track(event: Event)
}
