/*
 * Implements MonitoringClient with every method doing nothing, so code that needs a client can run
 * without recording any counters, gauges, timers, errors or parameters.
 */
package uk.co.quarator.rubik.mediaplayer

import uk.co.quarator.smpan.monitoring.MonitoringClient
import uk.co.quarator.smpan.playercontroller.media.TimeStamp

/**
 * Single shared instance that holds no state.
 */
object NullMonitoringClient : MonitoringClient {
    override fun counter(metricName: String, count: Int, source: String) {
    }

    override fun setParameter(name: String, value: String) {
    }

    override fun gaugeReset(metricName: String) {
    }

    override fun timer(metricName: String, metricValue: TimeStamp) {
    }

    override fun error(metricName: String, count: Int, reason: String) {
    }

    override fun gauge(metricName: String, value: String) {
    }
}
