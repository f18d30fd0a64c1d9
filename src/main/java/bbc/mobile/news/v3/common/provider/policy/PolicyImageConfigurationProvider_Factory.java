/*
 * Dagger factory for PolicyImageConfigurationProvider holding one Provider of the policy
 * ModelFetcher. get() reads that provider on each call and passes the value to the constructor, so
 * every call yields a new instance.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.model.app.PolicyModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyImageConfigurationProvider_Factory
    implements Factory<PolicyImageConfigurationProvider> {
  private final Provider<ModelFetcher<PolicyModel>> modelFetcherProvider;

  public PolicyImageConfigurationProvider_Factory(
      Provider<ModelFetcher<PolicyModel>> modelFetcherProvider) {
    this.modelFetcherProvider = modelFetcherProvider;
  }

  @Override
  public PolicyImageConfigurationProvider get() {
    return newInstance(modelFetcherProvider.get());
  }

  public static PolicyImageConfigurationProvider_Factory create(
      Provider<ModelFetcher<PolicyModel>> modelFetcherProvider) {
    return new PolicyImageConfigurationProvider_Factory(modelFetcherProvider);
  }

  /**
   * Static path for callers that already hold a fetcher; create is the path that wraps a Provider.
   */
  public static PolicyImageConfigurationProvider newInstance(
      ModelFetcher<PolicyModel> modelFetcher) {
    return new PolicyImageConfigurationProvider(modelFetcher);
  }
}
