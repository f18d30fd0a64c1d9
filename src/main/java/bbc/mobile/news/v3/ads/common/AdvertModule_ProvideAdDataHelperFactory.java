/*
 * Lets the injector obtain an AdDataHelper by pulling an AdUnitProvider and an
 * AdvertConfigurationProvider from their own providers and handing them to
 * AdvertModule.provideAdDataHelper. An instance is made through create() with the two upstream
 * providers. get() then resolves both, and the static method runs the module call with a non-null
 * check.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.common.ads.AdDataHelper;
import bbc.mobile.news.v3.common.provider.AdUnitProvider;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertModule_ProvideAdDataHelperFactory implements Factory<AdDataHelper> {
  private final Provider<AdUnitProvider> unitProvider;
  private final Provider<AdvertConfigurationProvider> configProvider;

  public AdvertModule_ProvideAdDataHelperFactory(
      Provider<AdUnitProvider> unitProvider,
      Provider<AdvertConfigurationProvider> configProvider) {
    this.unitProvider = unitProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AdDataHelper get() {
    // Both upstream providers are queried on every call, so nothing is cached here and each call
    // yields a new AdDataHelper.
    return provideAdDataHelper(unitProvider.get(), configProvider.get());
  }

  public static AdvertModule_ProvideAdDataHelperFactory create(
      Provider<AdUnitProvider> adUnitProvider,
      Provider<AdvertConfigurationProvider> advertConfigurationProvider) {
    return new AdvertModule_ProvideAdDataHelperFactory(adUnitProvider, advertConfigurationProvider);
  }

  public static AdDataHelper provideAdDataHelper(AdUnitProvider adUnitProvider,
      AdvertConfigurationProvider advertConfigurationProvider) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        AdvertModule.provideAdDataHelper(adUnitProvider, advertConfigurationProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
