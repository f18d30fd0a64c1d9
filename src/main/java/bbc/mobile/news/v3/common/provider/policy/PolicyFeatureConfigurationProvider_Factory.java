/*
 * Dagger factory for PolicyFeatureConfigurationProvider that stores Context and PolicyFetcher
 * providers and reads both each time get() runs. create builds the factory from providers, and
 * newInstance calls the constructor with values the caller already holds.
 */
package bbc.mobile.news.v3.common.provider.policy;

import android.content.Context;

import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyFeatureConfigurationProvider_Factory implements Factory<PolicyFeatureConfigurationProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<PolicyFetcher> policyFetcherProvider;

  public PolicyFeatureConfigurationProvider_Factory(Provider<Context> contextProvider,
      Provider<PolicyFetcher> policyFetcherProvider) {
    this.contextProvider = contextProvider;
    this.policyFetcherProvider = policyFetcherProvider;
  }

  @Override
  public PolicyFeatureConfigurationProvider get() {
    // Context is read before PolicyFetcher, matching the constructor's parameter order; each call
    // returns a new instance.
    return newInstance(contextProvider.get(), policyFetcherProvider.get());
  }

  public static PolicyFeatureConfigurationProvider_Factory create(Provider<Context> contextProvider,
      Provider<PolicyFetcher> policyFetcherProvider) {
    return new PolicyFeatureConfigurationProvider_Factory(contextProvider, policyFetcherProvider);
  }

  public static PolicyFeatureConfigurationProvider newInstance(Context context,
      PolicyFetcher policyFetcher) {
    return new PolicyFeatureConfigurationProvider(context, policyFetcher);
  }
}
