/*
 * Supplies a ScreenLauncherContract.Launcher by handing a feature set provider, a feature
 * configuration provider and a tracking service to a held ScreenLauncherModule. create only stores
 * the module and the three providers. get resolves the providers in declaration order on every
 * call and delegates to the static provideLauncher. The module's result passes through a null
 * check that throws NullPointerException with a fixed message, so injection sites never receive
 * null.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class ScreenLauncherModule_ProvideLauncherFactory
    implements Factory<ScreenLauncherContract.Launcher> {
  private final ScreenLauncherModule module;

  private final Provider<FeatureSetProvider> featureSetProvider;

  private final Provider<FeatureConfigurationProvider> featureConfigurationProvider;

  private final Provider<TrackingService> trackingService;

  public ScreenLauncherModule_ProvideLauncherFactory(
      ScreenLauncherModule module,
      Provider<FeatureSetProvider> featureSetProvider,
      Provider<FeatureConfigurationProvider> featureConfigurationProvider,
      Provider<TrackingService> trackingService) {
    this.module = module;
    this.featureSetProvider = featureSetProvider;
    this.featureConfigurationProvider = featureConfigurationProvider;
    this.trackingService = trackingService;
  }

  public static ScreenLauncherModule_ProvideLauncherFactory create(
      ScreenLauncherModule module,
      Provider<FeatureSetProvider> featureSetProvider,
      Provider<FeatureConfigurationProvider> featureConfigurationProvider,
      Provider<TrackingService> trackingService) {
    return new ScreenLauncherModule_ProvideLauncherFactory(
        module, featureSetProvider, featureConfigurationProvider, trackingService);
  }

  /**
   * Code that already holds the three values can build a launcher here without the factory. The
   * module instance passed in must be non-null, because its method is called directly.
   */
  public static ScreenLauncherContract.Launcher provideLauncher(
      ScreenLauncherModule instance,
      FeatureSetProvider featureSetProvider,
      FeatureConfigurationProvider featureConfigurationProvider,
      TrackingService trackingService) {
    return Preconditions.checkNotNull(
        instance.provideLauncher(featureSetProvider, featureConfigurationProvider, trackingService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScreenLauncherContract.Launcher get() {
    // Each call resolves all three providers again, so whether the launcher and its inputs are
    // shared depends on their own bindings.
    return provideLauncher(
        module, featureSetProvider.get(), featureConfigurationProvider.get(), trackingService.get());
  }
}
