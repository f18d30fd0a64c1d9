/*
 * Supplies the SMP player to Dagger's graph from four Providers: context, agent config, statistics
 * provider and plugin factory set. get() pulls all four and passes them to providesSMP, which
 * delegates to MediaPlayerModule.providesSMP and rejects a null result. This factory builds a new
 * player on every get(); the @Singleton on the module method is what lets the component keep a
 * single one.
 */
package uk.co.quarator.rubik.mediaplayer.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

public final class MediaPlayerModule_ProvidesSMPFactory implements Factory<SMP> {
  private final Provider<Context> contextProvider;

  private final Provider<SmpAgentConfig> smpAgentConfigProvider;

  private final Provider<UserInteractionStatisticsProvider> statisticsProvider;

  private final Provider<Set<PlayoutWindow.PluginFactory>> pluginFactoriesProvider;

  public MediaPlayerModule_ProvidesSMPFactory(Provider<Context> contextProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider,
      Provider<UserInteractionStatisticsProvider> statisticsProvider,
      Provider<Set<PlayoutWindow.PluginFactory>> pluginFactoriesProvider) {
    this.contextProvider = contextProvider;
    this.smpAgentConfigProvider = smpAgentConfigProvider;
    this.statisticsProvider = statisticsProvider;
    this.pluginFactoriesProvider = pluginFactoriesProvider;
  }

  @Override
  public SMP get() {
    // Arguments go in the module method's order: context, agent config, statistics provider,
    // plugins.
    return providesSMP(contextProvider.get(), smpAgentConfigProvider.get(), statisticsProvider.get(), pluginFactoriesProvider.get());
  }

  public static MediaPlayerModule_ProvidesSMPFactory create(Provider<Context> contextProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider,
      Provider<UserInteractionStatisticsProvider> statisticsProvider,
      Provider<Set<PlayoutWindow.PluginFactory>> pluginFactoriesProvider) {
    return new MediaPlayerModule_ProvidesSMPFactory(contextProvider, smpAgentConfigProvider, statisticsProvider, pluginFactoriesProvider);
  }

  public static SMP providesSMP(Context context, SmpAgentConfig smpAgentConfig,
      UserInteractionStatisticsProvider statisticsProvider,
      Set<PlayoutWindow.PluginFactory> pluginFactories) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(MediaPlayerModule.providesSMP(context, smpAgentConfig, statisticsProvider, pluginFactories), "Cannot return null from a non-@Nullable @Provides method");
  }
}
