/*
 * Dagger factory that supplies a PolicyFetcher built by PolicyFetcherModule.providePolicyFetcher
 * from two policy repositories and the endpoints configuration. Both repositories are keyed by
 * String and yield PolicyModel; one takes NoOptions and the other FetchOptions. Each get()
 * resolves all three providers and calls the module method. Preconditions.checkNotNull turns a
 * null result into a NullPointerException. The static create and providePolicyFetcher methods
 * offer the same construction from providers or from ready instances.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration;
import bbc.mobile.news.v3.model.app.PolicyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class PolicyFetcherModule_ProvidePolicyFetcherFactory implements Factory<PolicyFetcher> {
  /**
   * Repository whose requests carry no options; resolved anew on every get().
   */
  private final Provider<Repository<String, NoOptions, PolicyModel>> noOptionsRepositoryProvider;

  /**
   * Repository whose requests carry FetchOptions, the same type that
   * PolicyFetcherModule_ProvideNetworkRepositoryFactory supplies; resolved anew on every get().
   */
  private final Provider<Repository<String, FetchOptions, PolicyModel>> fetchOptionsRepositoryProvider;

  private final Provider<BaseEndpointsConfiguration> endpointsConfigurationProvider;

  public PolicyFetcherModule_ProvidePolicyFetcherFactory(Provider<Repository<String, NoOptions, PolicyModel>> noOptionsRepositoryProvider, Provider<Repository<String, FetchOptions, PolicyModel>> fetchOptionsRepositoryProvider, Provider<BaseEndpointsConfiguration> endpointsConfigurationProvider) {  
    this.noOptionsRepositoryProvider = noOptionsRepositoryProvider;
    this.fetchOptionsRepositoryProvider = fetchOptionsRepositoryProvider;
    this.endpointsConfigurationProvider = endpointsConfigurationProvider;
  }

  @Override
  public PolicyFetcher get() {  
    // The three providers are resolved in argument order before the module method runs, so an
    // exception from any of them is thrown from this get() call.
    return Preconditions.checkNotNull(
        PolicyFetcherModule.providePolicyFetcher(noOptionsRepositoryProvider.get(), fetchOptionsRepositoryProvider.get(), endpointsConfigurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PolicyFetcherModule_ProvidePolicyFetcherFactory create(Provider<Repository<String, NoOptions, PolicyModel>> noOptionsRepositoryProvider, Provider<Repository<String, FetchOptions, PolicyModel>> fetchOptionsRepositoryProvider, Provider<BaseEndpointsConfiguration> endpointsConfigurationProvider) {  
    return new PolicyFetcherModule_ProvidePolicyFetcherFactory(noOptionsRepositoryProvider, fetchOptionsRepositoryProvider, endpointsConfigurationProvider);
  }

  /** Proxies {@link PolicyFetcherModule#providePolicyFetcher(Repository, Repository, BaseEndpointsConfiguration)}. */
  public static PolicyFetcher providePolicyFetcher(Repository<String, NoOptions, PolicyModel> noOptionsRepository, Repository<String, FetchOptions, PolicyModel> fetchOptionsRepository, BaseEndpointsConfiguration endpointsConfiguration) {  
    return Preconditions.checkNotNull(
        PolicyFetcherModule.providePolicyFetcher(noOptionsRepository, fetchOptionsRepository, endpointsConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
