/*
 * Supplies a UserInteractionStatisticsProvider from a no-argument static BaseModule method,
 * failing fast through checkNotNull if it returns null.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

public final class BaseModule_ProvideUserInteractionStatisticsProviderFactory implements Factory<UserInteractionStatisticsProvider> {
  public static BaseModule_ProvideUserInteractionStatisticsProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInteractionStatisticsProvider provideUserInteractionStatisticsProvider() {
    return Preconditions.checkNotNull(BaseModule.provideUserInteractionStatisticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserInteractionStatisticsProvider get() {
    return provideUserInteractionStatisticsProvider();
  }

  /**
   * INSTANCE is created on first access through create(), with class initialization making that
   * thread-safe, and is shared because the factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final BaseModule_ProvideUserInteractionStatisticsProviderFactory INSTANCE = new BaseModule_ProvideUserInteractionStatisticsProviderFactory();
  }
}
