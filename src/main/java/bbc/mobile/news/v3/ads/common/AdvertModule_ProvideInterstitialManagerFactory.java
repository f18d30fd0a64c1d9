/*
 * Provides the InterstitialManager binding to the injector. Each get() delegates to AdvertModule,
 * which constructs a new InterstitialManager, and the result is checked for null before it is
 * returned.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideInterstitialManagerFactory implements Factory<InterstitialManager> {
  @Override
  public InterstitialManager get() {
    return provideInterstitialManager();
  }

  public static AdvertModule_ProvideInterstitialManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InterstitialManager provideInterstitialManager() {
    return Preconditions.checkNotNull(
        AdvertModule.provideInterstitialManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * One stateless instance, created on the first call to create().
   */
  private static final class InstanceHolder {
    private static final AdvertModule_ProvideInterstitialManagerFactory INSTANCE = new AdvertModule_ProvideInterstitialManagerFactory();
  }
}
