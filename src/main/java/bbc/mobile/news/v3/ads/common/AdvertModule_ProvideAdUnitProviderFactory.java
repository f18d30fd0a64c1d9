/*
 * Exposes AdvertModule.provideAdUnitProvider() to the injector, either through a shared Factory
 * instance from create() or through the static call. The module result is checked for null, though
 * the provider it returns gives null ad unit ids.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.common.provider.AdUnitProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideAdUnitProviderFactory implements Factory<AdUnitProvider> {
  @Override
  public AdUnitProvider get() {
    return provideAdUnitProvider();
  }

  public static AdvertModule_ProvideAdUnitProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdUnitProvider provideAdUnitProvider() {
    return Preconditions.checkNotNull(
        AdvertModule.provideAdUnitProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this holder class. The factory has
   * no state, so all callers can share it.
   */
  private static final class InstanceHolder {
    private static final AdvertModule_ProvideAdUnitProviderFactory INSTANCE = new AdvertModule_ProvideAdUnitProviderFactory();
  }
}
