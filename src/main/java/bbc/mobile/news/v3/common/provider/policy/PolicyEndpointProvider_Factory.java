/*
 * Dagger factory that builds PolicyEndpointProvider from a BaseEndpointsConfiguration provider and
 * a policy ModelFetcher provider. get() reads both providers on every call and hands the values to
 * the constructor. create wraps the providers into a factory, while newInstance takes ready values
 * and skips the Provider objects.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.model.app.PolicyModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyEndpointProvider_Factory implements Factory<PolicyEndpointProvider> {
  private final Provider<BaseEndpointsConfiguration> endpointsConfigurationProvider;

  private final Provider<ModelFetcher<PolicyModel>> modelFetcherProvider;

  public PolicyEndpointProvider_Factory(
      Provider<BaseEndpointsConfiguration> endpointsConfigurationProvider,
      Provider<ModelFetcher<PolicyModel>> modelFetcherProvider) {
    this.endpointsConfigurationProvider = endpointsConfigurationProvider;
    this.modelFetcherProvider = modelFetcherProvider;
  }

  @Override
  public PolicyEndpointProvider get() {
    // The factory keeps no instance, so each call constructs a new PolicyEndpointProvider.
    return newInstance(endpointsConfigurationProvider.get(), modelFetcherProvider.get());
  }

  public static PolicyEndpointProvider_Factory create(
      Provider<BaseEndpointsConfiguration> endpointsConfigurationProvider,
      Provider<ModelFetcher<PolicyModel>> modelFetcherProvider) {
    return new PolicyEndpointProvider_Factory(endpointsConfigurationProvider, modelFetcherProvider);
  }

  public static PolicyEndpointProvider newInstance(
      BaseEndpointsConfiguration endpointsConfiguration,
      ModelFetcher<PolicyModel> modelFetcher) {
    return new PolicyEndpointProvider(endpointsConfiguration, modelFetcher);
  }
}
