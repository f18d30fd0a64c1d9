/*
 * Exposes the SMPPlayRequestCreator binding that SMPModule declares. The factory keeps providers
 * for an image transformer, a media selector configuration provider and an AV statistics provider
 * factory. get resolves all three and routes them through provideSMPPlayRequestCreator, which
 * delegates to the module's INSTANCE and rejects a null result.
 */
package uk.co.quarator.rubik.videowall.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import uk.co.quarator.rubik.videowall.smp.media.SMPPlayRequestCreator;

/**
 * create returns a new factory on each call and does not reuse one.
 */
public final class SMPModule_ProvideSMPPlayRequestCreatorFactory implements Factory<SMPPlayRequestCreator> {
  private final Provider<ImageTransformer> transformerProvider;

  private final Provider<SMPMediaSelectorConfigurationProvider> configProvider;

  private final Provider<AVStatisticsProviderFactory> statisticsProviderFactoryProvider;

  public SMPModule_ProvideSMPPlayRequestCreatorFactory(
      Provider<ImageTransformer> transformerProvider,
      Provider<SMPMediaSelectorConfigurationProvider> configProvider,
      Provider<AVStatisticsProviderFactory> statisticsProviderFactoryProvider) {
    this.transformerProvider = transformerProvider;
    this.configProvider = configProvider;
    this.statisticsProviderFactoryProvider = statisticsProviderFactoryProvider;
  }

  @Override
  public SMPPlayRequestCreator get() {
    // The arguments are resolved in the order transformer, configuration, statistics factory,
    // which matches the module method's parameters. Each get call invokes the module method again.
    return provideSMPPlayRequestCreator(transformerProvider.get(), configProvider.get(), statisticsProviderFactoryProvider.get());
  }

  public static SMPModule_ProvideSMPPlayRequestCreatorFactory create(
      Provider<ImageTransformer> transformerProvider,
      Provider<SMPMediaSelectorConfigurationProvider> configProvider,
      Provider<AVStatisticsProviderFactory> statisticsProviderFactoryProvider) {
    return new SMPModule_ProvideSMPPlayRequestCreatorFactory(transformerProvider, configProvider, statisticsProviderFactoryProvider);
  }

  public static SMPPlayRequestCreator provideSMPPlayRequestCreator(ImageTransformer transformer,
      SMPMediaSelectorConfigurationProvider config,
      AVStatisticsProviderFactory statisticsProviderFactory) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so a null never reaches a dependent. A non-null result is returned
    // unchanged.
    return Preconditions.checkNotNull(SMPModule.INSTANCE.provideSMPPlayRequestCreator(transformer, config, statisticsProviderFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
