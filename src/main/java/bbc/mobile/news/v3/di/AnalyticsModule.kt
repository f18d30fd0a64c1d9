/*
 * Provides the app's tracking service: an aggregate service built from an Echo-backed tracking
 * service factory.
 */
package bbc.mobile.news.v3.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.analytics.AggregateTrackingService
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.news.analytics.echo.EchoTrackingServiceFactory

@Module
object AnalyticsModule {
  @JvmStatic
  @Singleton
  @Provides
  fun provideAnalyticsServices(echo: Echo, defaultEchoProducer: Producer?): TrackingService {
    // @Singleton makes every injection share this instance; the default producer may be null and
    // is passed straight to the factory.
    return AggregateTrackingService(EchoTrackingServiceFactory(echo, defaultEchoProducer))
  }
}
