/*
 * Dagger factory for PolicyDefaultContentProvider. It sits in the same package so it can reach the
 * package-private injected constructor. get resolves the PolicyFetcher and passes it to
 * newInstance, which builds a new instance on every call.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyDefaultContentProvider_Factory
    implements Factory<PolicyDefaultContentProvider> {
  private final Provider<PolicyFetcher> policyFetcher;

  public PolicyDefaultContentProvider_Factory(Provider<PolicyFetcher> policyFetcher) {
    this.policyFetcher = policyFetcher;
  }

  @Override
  public PolicyDefaultContentProvider get() {
    // The fetcher is requested from its provider on each call, and no instance is cached here.
    return newInstance(policyFetcher.get());
  }

  public static PolicyDefaultContentProvider_Factory create(
      Provider<PolicyFetcher> policyFetcher) {
    return new PolicyDefaultContentProvider_Factory(policyFetcher);
  }

  public static PolicyDefaultContentProvider newInstance(PolicyFetcher policyFetcher) {
    return new PolicyDefaultContentProvider(policyFetcher);
  }
}
