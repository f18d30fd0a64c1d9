/*
 * Builds an SMP by passing a Context, an SmpAgentConfig and a UserInteractionStatisticsProvider to
 * PlayerModule.INSTANCE.providesSmp. The three providers are stored at construction and resolved
 * only when get is called. Without an outer scope, each get would produce a new SMP;
 * DaggerVideowallComponent wraps this factory in DoubleCheck so one SMP serves the whole
 * component. A null result from the module is turned into a NullPointerException.
 */
package uk.co.quarator.chrysalis.videowall.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

public final class PlayerModule_ProvidesSmpFactory implements Factory<SMP> {
  private final Provider<Context> contextProvider;

  private final Provider<SmpAgentConfig> smpAgentConfigProvider;

  /**
   * In DaggerVideowallComponent this is the shared stateless statistics factory.
   */
  private final Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProvider;

  public PlayerModule_ProvidesSmpFactory(Provider<Context> contextProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider,
      Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProvider) {
    this.contextProvider = contextProvider;
    this.smpAgentConfigProvider = smpAgentConfigProvider;
    this.userInteractionStatisticsProvider = userInteractionStatisticsProvider;
  }

  @Override
  public SMP get() {
    // Resolving the inputs here rather than in the constructor means the context and agent config
    // are read from the core component only when an SMP is actually requested.
    return providesSmp(contextProvider.get(), smpAgentConfigProvider.get(), userInteractionStatisticsProvider.get());
  }

  public static PlayerModule_ProvidesSmpFactory create(Provider<Context> contextProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider,
      Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProvider) {
    return new PlayerModule_ProvidesSmpFactory(contextProvider, smpAgentConfigProvider, userInteractionStatisticsProvider);
  }

  /**
   * Static form for callers that already hold the three inputs.
   */
  public static SMP providesSmp(Context context, SmpAgentConfig smpAgentConfig,
      UserInteractionStatisticsProvider userInteractionStatisticsProvider) {
    return Preconditions.checkNotNull(PlayerModule.INSTANCE.providesSmp(context, smpAgentConfig, userInteractionStatisticsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
