/*
 * Dagger factory for AdDataHelper. It stores providers for both dependencies and, on each get(),
 * takes values from them and constructs a new helper, so any scoping is decided by the providers
 * and not here.
 */
package bbc.mobile.news.v3.common.ads;

import bbc.mobile.news.v3.common.provider.AdUnitProvider;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdDataHelper_Factory implements Factory<AdDataHelper> {
  private final Provider<AdUnitProvider> adUnitProviderSource;

  private final Provider<AdvertConfigurationProvider> advertConfigurationProviderSource;

  public AdDataHelper_Factory(
      Provider<AdUnitProvider> adUnitProviderSource,
      Provider<AdvertConfigurationProvider> advertConfigurationProviderSource) {
    this.adUnitProviderSource = adUnitProviderSource;
    this.advertConfigurationProviderSource = advertConfigurationProviderSource;
  }

  @Override
  public AdDataHelper get() {
    // Both providers are queried on every call, in argument order: the ad unit provider first,
    // then the configuration provider.
    return newInstance(adUnitProviderSource.get(), advertConfigurationProviderSource.get());
  }

  public static AdDataHelper_Factory create(
      Provider<AdUnitProvider> adUnitProviderSource,
      Provider<AdvertConfigurationProvider> advertConfigurationProviderSource) {
    return new AdDataHelper_Factory(adUnitProviderSource, advertConfigurationProviderSource);
  }

  public static AdDataHelper newInstance(
      AdUnitProvider adUnitProvider,
      AdvertConfigurationProvider advertConfigurationProvider) {
    // Static path used when the dependencies are already resolved, bypassing the providers.
    return new AdDataHelper(adUnitProvider, advertConfigurationProvider);
  }
}
