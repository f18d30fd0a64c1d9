/*
 * Sends monitoring events, and sendMonitoringEvent suspends.
 */
package uk.co.quarator.analytics.telemetry.service

import uk.co.quarator.analytics.telemetry.model.MonitoringEvent

public interface MonitoringService {
    public suspend fun sendMonitoringEvent(event: MonitoringEvent)
}
