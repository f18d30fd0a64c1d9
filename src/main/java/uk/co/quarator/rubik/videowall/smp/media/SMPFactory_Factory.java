/*
 * Builds SMPFactory objects for Dagger from five dependencies: an Android Context, a user
 * interaction statistics provider, UI configuration options, an artwork fetcher and an agent
 * configuration. create stores one Provider for each dependency. get resolves all five and passes
 * them by position to newInstance, which calls the SMPFactory constructor.
 */
package uk.co.quarator.rubik.videowall.smp.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;
import uk.co.quarator.smpan.ui.config.UiConfigOptions;
import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher;

public final class SMPFactory_Factory implements Factory<SMPFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserInteractionStatisticsProvider> statisticsProvider;

  private final Provider<UiConfigOptions> optionsProvider;

  private final Provider<ArtworkFetcher> fetcherProvider;

  private final Provider<SmpAgentConfig> configProvider;

  public SMPFactory_Factory(Provider<Context> contextProvider,
      Provider<UserInteractionStatisticsProvider> statisticsProvider,
      Provider<UiConfigOptions> optionsProvider, Provider<ArtworkFetcher> fetcherProvider,
      Provider<SmpAgentConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.statisticsProvider = statisticsProvider;
    this.optionsProvider = optionsProvider;
    this.fetcherProvider = fetcherProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SMPFactory get() {
    // Each call resolves all five providers again and constructs a new SMPFactory. The argument
    // order must match the constructor's parameters, because newInstance forwards the values by
    // position.
    return newInstance(contextProvider.get(), statisticsProvider.get(), optionsProvider.get(), fetcherProvider.get(), configProvider.get());
  }

  public static SMPFactory_Factory create(Provider<Context> contextProvider,
      Provider<UserInteractionStatisticsProvider> statisticsProvider,
      Provider<UiConfigOptions> optionsProvider, Provider<ArtworkFetcher> fetcherProvider,
      Provider<SmpAgentConfig> configProvider) {
    return new SMPFactory_Factory(contextProvider, statisticsProvider, optionsProvider, fetcherProvider, configProvider);
  }

  /**
   * The last three parameters hold the resolved objects themselves, not Providers, even though
   * their names end in Provider. They go to the constructor exactly as received.
   */
  public static SMPFactory newInstance(Context context,
      UserInteractionStatisticsProvider statisticsProvider, UiConfigOptions optionsProvider,
      ArtworkFetcher fetcherProvider, SmpAgentConfig configProvider) {
    return new SMPFactory(context, statisticsProvider, optionsProvider, fetcherProvider, configProvider);
  }
}
