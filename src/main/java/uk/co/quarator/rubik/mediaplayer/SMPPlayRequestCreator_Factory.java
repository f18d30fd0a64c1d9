/*
 * Supplies SMPPlayRequestCreator instances to Dagger's graph. create() keeps one Provider for each
 * of the five constructor arguments. get() asks each for a value in constructor order and passes
 * them to newInstance, which calls the constructor directly, so code outside the graph can build
 * one from plain values. No instance is kept between calls.
 */
package uk.co.quarator.rubik.mediaplayer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SMPPlayRequestCreator_Factory implements Factory<SMPPlayRequestCreator> {
  private final Provider<SmpAgentConfig> smpAgentConfigProvider;

  /**
   * Supplies the AVStatisticsProviderFactory that the creator stores as statsProvider.
   */
  private final Provider<AVStatisticsProviderFactory> statsProvider;

  private final Provider<MediaPlayerOption> mediaPlayerOptionProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the source whose fetch() the creator waits on before building any request.
   */
  private final Provider<SMPMediaSelectorConfigurationProvider> configurationProvider;

  public SMPPlayRequestCreator_Factory(Provider<SmpAgentConfig> smpAgentConfigProvider,
      Provider<AVStatisticsProviderFactory> statsProvider,
      Provider<MediaPlayerOption> mediaPlayerOptionProvider, Provider<Context> contextProvider,
      Provider<SMPMediaSelectorConfigurationProvider> configurationProvider) {
    this.smpAgentConfigProvider = smpAgentConfigProvider;
    this.statsProvider = statsProvider;
    this.mediaPlayerOptionProvider = mediaPlayerOptionProvider;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SMPPlayRequestCreator get() {
    // Values are not checked here; a null one fails the Kotlin constructor's non-null parameter
    // check.
    return newInstance(smpAgentConfigProvider.get(), statsProvider.get(), mediaPlayerOptionProvider.get(), contextProvider.get(), configurationProvider.get());
  }

  public static SMPPlayRequestCreator_Factory create(Provider<SmpAgentConfig> smpAgentConfigProvider,
      Provider<AVStatisticsProviderFactory> statsProvider,
      Provider<MediaPlayerOption> mediaPlayerOptionProvider, Provider<Context> contextProvider,
      Provider<SMPMediaSelectorConfigurationProvider> configurationProvider) {
    return new SMPPlayRequestCreator_Factory(smpAgentConfigProvider, statsProvider, mediaPlayerOptionProvider, contextProvider, configurationProvider);
  }

  public static SMPPlayRequestCreator newInstance(SmpAgentConfig smpAgentConfig,
      AVStatisticsProviderFactory statsProvider, MediaPlayerOption mediaPlayerOption,
      Context context, SMPMediaSelectorConfigurationProvider configurationProvider) {
    return new SMPPlayRequestCreator(smpAgentConfig, statsProvider, mediaPlayerOption, context, configurationProvider);
  }
}
