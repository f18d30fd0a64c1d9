package uk.co.quarator.analytics.telemetry.model

import java.net.URL

/**
 * A fault seen by the app, reported through MonitoringService.
 */
public sealed class MonitoringEvent {
    public data class JsonError(val url: URL, val context: MonitoringContext, val message: String) : MonitoringEvent()
}
