/*
 * Single-method interface, so a lambda returning a TrackingService can serve as a factory.
 */
package uk.co.quarator.analytics

public fun interface TrackingServiceFactory {
    public fun newInstance(): TrackingService
}
