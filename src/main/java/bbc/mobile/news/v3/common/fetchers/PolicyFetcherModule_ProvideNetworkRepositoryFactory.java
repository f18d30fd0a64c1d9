/*
 * Dagger factory that supplies the network Repository that maps String keys with FetchOptions to
 * PolicyModel values. Each get() pulls an OkHttpClientFactory and a PolicyModel deserialiser from
 * its two providers and passes them to PolicyFetcherModule.provideNetworkRepository.
 * Preconditions.checkNotNull turns a null result into a NullPointerException carrying the given
 * message. The static create method builds a factory from providers. The static
 * provideNetworkRepository makes the same null-checked call with ready instances in place of
 * providers.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.model.app.PolicyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class PolicyFetcherModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, PolicyModel>> {
  /**
   * Queried again on every get(), so the provider's own scoping decides whether the client factory
   * is shared or new each time.
   */
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<Repository.Deserialiser<PolicyModel>> deserialiserProvider;

  public PolicyFetcherModule_ProvideNetworkRepositoryFactory(Provider<OkHttpClientFactory> okHttpClientFactoryProvider, Provider<Repository.Deserialiser<PolicyModel>> deserialiserProvider) {  
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, FetchOptions, PolicyModel> get() {  
    // Both providers are resolved, client factory first and then deserialiser, before the module
    // method runs, so a failure in either surfaces here rather than at construction.
    return Preconditions.checkNotNull(
        PolicyFetcherModule.provideNetworkRepository(okHttpClientFactoryProvider.get(), deserialiserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PolicyFetcherModule_ProvideNetworkRepositoryFactory create(Provider<OkHttpClientFactory> okHttpClientFactoryProvider, Provider<Repository.Deserialiser<PolicyModel>> deserialiserProvider) {  
    return new PolicyFetcherModule_ProvideNetworkRepositoryFactory(okHttpClientFactoryProvider, deserialiserProvider);
  }

  /** Proxies {@link PolicyFetcherModule#provideNetworkRepository(OkHttpClientFactory, Repository.Deserialiser)}. */
  public static Repository<String, FetchOptions, PolicyModel> provideNetworkRepository(OkHttpClientFactory okHttpClientFactory, Repository.Deserialiser<PolicyModel> deserialiser) {  
    return Preconditions.checkNotNull(
        PolicyFetcherModule.provideNetworkRepository(okHttpClientFactory, deserialiser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
