/*
 * Creates a new EchoTrackingService on each call, all sharing the Echo instance and default
 * producer given to this factory.
 */
package uk.co.quarator.news.analytics.echo

import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.analytics.TrackingServiceFactory
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.echo.interfaces.Echo

class EchoTrackingServiceFactory(private val echo: Echo, private val defaultProducer: Producer?) :
    TrackingServiceFactory {
    override fun newInstance(): TrackingService {
        return EchoTrackingService(echo, defaultProducer)
    }
}
