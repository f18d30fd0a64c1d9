/*
 * Supplies a UserInteractionStatisticsProvider from PlayerModule with no inputs. Because the
 * factory has no state, create returns one shared instance kept in a holder class that is
 * initialised on first access. Each get still calls the module method again.
 */
package uk.co.quarator.chrysalis.videowall.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

public final class PlayerModule_BindsUserInteractionStatisticsProviderFactory implements Factory<UserInteractionStatisticsProvider> {
  @Override
  public UserInteractionStatisticsProvider get() {
    return bindsUserInteractionStatisticsProvider();
  }

  public static PlayerModule_BindsUserInteractionStatisticsProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static UserInteractionStatisticsProvider bindsUserInteractionStatisticsProvider(
      ) {
    // A null from the module becomes a NullPointerException, not a null binding.
    return Preconditions.checkNotNull(PlayerModule.INSTANCE.bindsUserInteractionStatisticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final PlayerModule_BindsUserInteractionStatisticsProviderFactory INSTANCE = new PlayerModule_BindsUserInteractionStatisticsProviderFactory();
  }
}
