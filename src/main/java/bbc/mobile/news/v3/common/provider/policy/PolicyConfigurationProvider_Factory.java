/*
 * Dagger factory for PolicyConfigurationProvider. It sits in the same package so it can reach the
 * package-private injected constructor. get resolves the PolicyFetcher and calls newInstance,
 * which builds a new instance on every call.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyConfigurationProvider_Factory
    implements Factory<PolicyConfigurationProvider> {
  private final Provider<PolicyFetcher> policyFetcher;

  public PolicyConfigurationProvider_Factory(Provider<PolicyFetcher> policyFetcher) {
    this.policyFetcher = policyFetcher;
  }

  @Override
  public PolicyConfigurationProvider get() {
    // The fetcher is requested from its provider on each call.
    return newInstance(policyFetcher.get());
  }

  public static PolicyConfigurationProvider_Factory create(
      Provider<PolicyFetcher> policyFetcher) {
    return new PolicyConfigurationProvider_Factory(policyFetcher);
  }

  public static PolicyConfigurationProvider newInstance(PolicyFetcher policyFetcher) {
    return new PolicyConfigurationProvider(policyFetcher);
  }
}
