/*
 * Constructs SMPPlayRequestCreator by calling its constructor directly, unlike the module-method
 * route in the di package. It uses an image transformer, a media selector configuration provider
 * and an AV statistics provider factory. get resolves the three stored providers, and newInstance
 * passes the values in that order to the constructor.
 */
package uk.co.quarator.rubik.videowall.smp.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class SMPPlayRequestCreator_Factory implements Factory<SMPPlayRequestCreator> {
  private final Provider<ImageTransformer> transformerProvider;

  private final Provider<SMPMediaSelectorConfigurationProvider> configProvider;

  private final Provider<AVStatisticsProviderFactory> statisticsProviderFactoryProvider;

  public SMPPlayRequestCreator_Factory(Provider<ImageTransformer> transformerProvider,
      Provider<SMPMediaSelectorConfigurationProvider> configProvider,
      Provider<AVStatisticsProviderFactory> statisticsProviderFactoryProvider) {
    this.transformerProvider = transformerProvider;
    this.configProvider = configProvider;
    this.statisticsProviderFactoryProvider = statisticsProviderFactoryProvider;
  }

  @Override
  public SMPPlayRequestCreator get() {
    // A new creator is built on every call, and no value is kept between calls.
    return newInstance(transformerProvider.get(), configProvider.get(), statisticsProviderFactoryProvider.get());
  }

  public static SMPPlayRequestCreator_Factory create(
      Provider<ImageTransformer> transformerProvider,
      Provider<SMPMediaSelectorConfigurationProvider> configProvider,
      Provider<AVStatisticsProviderFactory> statisticsProviderFactoryProvider) {
    return new SMPPlayRequestCreator_Factory(transformerProvider, configProvider, statisticsProviderFactoryProvider);
  }

  public static SMPPlayRequestCreator newInstance(ImageTransformer transformer,
      SMPMediaSelectorConfigurationProvider config,
      AVStatisticsProviderFactory statisticsProviderFactory) {
    // This path applies no null check to its result. The module-based path wraps its result in
    // Preconditions.checkNotNull.
    return new SMPPlayRequestCreator(transformer, config, statisticsProviderFactory);
  }
}
