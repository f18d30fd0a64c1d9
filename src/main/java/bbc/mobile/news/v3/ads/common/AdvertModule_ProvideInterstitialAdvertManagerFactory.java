/*
 * Provides InterstitialAdvertManagerInterface to the injector by calling
 * AdvertModule.provideInterstitialAdvertManager(), which builds a new InterstitialAdvertManager on
 * each call. The factory keeps no state, so create() returns one shared instance, and the static
 * method lets callers skip the factory.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideInterstitialAdvertManagerFactory implements Factory<InterstitialAdvertManagerInterface> {
  @Override
  public InterstitialAdvertManagerInterface get() {
    return provideInterstitialAdvertManager();
  }

  public static AdvertModule_ProvideInterstitialAdvertManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module raises NullPointerException with this message rather than injecting
   * null.
   */
  public static InterstitialAdvertManagerInterface provideInterstitialAdvertManager() {
    return Preconditions.checkNotNull(
        AdvertModule.provideInterstitialAdvertManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AdvertModule_ProvideInterstitialAdvertManagerFactory INSTANCE = new AdvertModule_ProvideInterstitialAdvertManagerFactory();
  }
}
