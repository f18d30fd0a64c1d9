/*
 * Builds VerticalVideoFragment instances for Dagger by pulling one value from each of five
 * injected providers and passing them to the fragment's constructor. The providers are stored at
 * construction and only read in get(), so each get() call asks every provider again and creates a
 * new fragment. Whether the dependencies themselves are shared depends on the providers supplied.
 * The static create and newInstance methods let callers build the factory, or a fragment from
 * ready-made values, without going through get().
 */
package uk.co.quarator.chrysalis.verticalvideo.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.videowall.smp.media.LoggingUserInteractionStatisticsProvider;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;

public final class VerticalVideoFragment_Factory implements Factory<VerticalVideoFragment> {
  /**
   * Providers are held rather than their values, so each dependency is resolved only when get()
   * runs and never while the factory is being built.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImageLoader<Diffable>> imageLoaderProvider;

  private final Provider<SmpAgentConfig> smpAgentConfigProvider;

  private final Provider<AVStatisticsProviderFactory> avStatisticsProviderFactoryProvider;

  private final Provider<LoggingUserInteractionStatisticsProvider> userInteractionStatisticsProvider;

  public VerticalVideoFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader<Diffable>> imageLoaderProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider,
      Provider<AVStatisticsProviderFactory> avStatisticsProviderFactoryProvider,
      Provider<LoggingUserInteractionStatisticsProvider> userInteractionStatisticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.smpAgentConfigProvider = smpAgentConfigProvider;
    this.avStatisticsProviderFactoryProvider = avStatisticsProviderFactoryProvider;
    this.userInteractionStatisticsProvider = userInteractionStatisticsProvider;
  }

  @Override
  public VerticalVideoFragment get() {
    // Resolves the five providers left to right and delegates to newInstance, so the construction
    // step lives in one place. A provider that throws aborts the call before any fragment is made.
    return newInstance(viewModelFactoryProvider.get(), imageLoaderProvider.get(), smpAgentConfigProvider.get(), avStatisticsProviderFactoryProvider.get(), userInteractionStatisticsProvider.get());
  }

  public static VerticalVideoFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader<Diffable>> imageLoaderProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider,
      Provider<AVStatisticsProviderFactory> avStatisticsProviderFactoryProvider,
      Provider<LoggingUserInteractionStatisticsProvider> userInteractionStatisticsProvider) {
    return new VerticalVideoFragment_Factory(viewModelFactoryProvider, imageLoaderProvider, smpAgentConfigProvider, avStatisticsProviderFactoryProvider, userInteractionStatisticsProvider);
  }

  public static VerticalVideoFragment newInstance(ViewModelFactory viewModelFactory,
      ImageLoader<Diffable> imageLoader, SmpAgentConfig smpAgentConfig,
      AVStatisticsProviderFactory avStatisticsProviderFactory,
      LoggingUserInteractionStatisticsProvider userInteractionStatisticsProvider) {
    // Calls the fragment constructor directly and sets nothing on the fragment afterwards, so
    // everything it needs must arrive through these five arguments.
    return new VerticalVideoFragment(viewModelFactory, imageLoader, smpAgentConfig, avStatisticsProviderFactory, userInteractionStatisticsProvider);
  }
}
