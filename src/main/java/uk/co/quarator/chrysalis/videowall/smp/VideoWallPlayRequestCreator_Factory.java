/*
 * Creates VideoWallPlayRequestCreator objects from an AVStatisticsProviderFactory and an
 * SmpAgentConfig. create() wraps the two providers in a factory. get() asks each provider for its
 * value, and newInstance() passes the pair to the constructor. newInstance() can also be called
 * directly when both dependencies are already at hand.
 */
package uk.co.quarator.chrysalis.videowall.smp;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;

public final class VideoWallPlayRequestCreator_Factory implements Factory<VideoWallPlayRequestCreator> {
  private final Provider<AVStatisticsProviderFactory> statisticsProviderFactoryProvider;

  private final Provider<SmpAgentConfig> smpAgentConfigProvider;

  public VideoWallPlayRequestCreator_Factory(
      Provider<AVStatisticsProviderFactory> statisticsProviderFactoryProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider) {
    this.statisticsProviderFactoryProvider = statisticsProviderFactoryProvider;
    this.smpAgentConfigProvider = smpAgentConfigProvider;
  }

  @Override
  public VideoWallPlayRequestCreator get() {
    // This factory caches nothing, so every get() constructs a new creator. Whether the statistics
    // factory and config are shared across calls depends only on how each provider is scoped.
    return newInstance(statisticsProviderFactoryProvider.get(), smpAgentConfigProvider.get());
  }

  public static VideoWallPlayRequestCreator_Factory create(
      Provider<AVStatisticsProviderFactory> statisticsProviderFactoryProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider) {
    return new VideoWallPlayRequestCreator_Factory(statisticsProviderFactoryProvider, smpAgentConfigProvider);
  }

  public static VideoWallPlayRequestCreator newInstance(AVStatisticsProviderFactory statisticsProviderFactory,
      SmpAgentConfig smpAgentConfig) {
    return new VideoWallPlayRequestCreator(statisticsProviderFactory, smpAgentConfig);
  }
}
