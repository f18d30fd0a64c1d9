/*
 * Hands the injector an AdViewProviderFactory from AdvertModule, either through the one shared
 * Factory object returned by create() or through the static method directly. The null check covers
 * only the factory object itself; its getAdViewProvider() still returns null.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.common.ads.widget.AdViewProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideAdViewProviderFactoryFactory implements Factory<AdViewProviderFactory> {
  @Override
  public AdViewProviderFactory get() {
    return provideAdViewProviderFactory();
  }

  public static AdvertModule_ProvideAdViewProviderFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdViewProviderFactory provideAdViewProviderFactory() {
    return Preconditions.checkNotNull(
        AdvertModule.provideAdViewProviderFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class delays building the single stateless instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final AdvertModule_ProvideAdViewProviderFactoryFactory INSTANCE = new AdvertModule_ProvideAdViewProviderFactoryFactory();
  }
}
