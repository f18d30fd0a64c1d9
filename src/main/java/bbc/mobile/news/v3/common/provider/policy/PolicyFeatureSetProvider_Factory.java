/*
 * Dagger factory for PolicyFeatureSetProvider, placed in the same package so it can reach the
 * package-private constructor. get() reads the PolicyFetcher provider and returns a new instance
 * each time.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyFeatureSetProvider_Factory implements Factory<PolicyFeatureSetProvider> {
  private final Provider<PolicyFetcher> policyFetcherProvider;

  public PolicyFeatureSetProvider_Factory(Provider<PolicyFetcher> policyFetcherProvider) {
    this.policyFetcherProvider = policyFetcherProvider;
  }

  @Override
  public PolicyFeatureSetProvider get() {
    return newInstance(policyFetcherProvider.get());
  }

  public static PolicyFeatureSetProvider_Factory create(
      Provider<PolicyFetcher> policyFetcherProvider) {
    return new PolicyFeatureSetProvider_Factory(policyFetcherProvider);
  }

  public static PolicyFeatureSetProvider newInstance(PolicyFetcher policyFetcher) {
    // Uses the given fetcher directly, with no Provider involved.
    return new PolicyFeatureSetProvider(policyFetcher);
  }
}
