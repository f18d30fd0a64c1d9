/*
 * Dagger factory for the handrail network repository. It holds providers for the OkHttp client
 * factory, the endpoint provider and the deserialiser, and passes their values to the module's
 * static method.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.app.HandrailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class HandrailFetcherModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, HandrailModel>> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<Repository.Deserialiser<HandrailModel>> deserialiserProvider;

  public HandrailFetcherModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository.Deserialiser<HandrailModel>> deserialiserProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.endpointProvider = endpointProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  public static HandrailFetcherModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository.Deserialiser<HandrailModel>> deserialiserProvider) {
    return new HandrailFetcherModule_ProvideNetworkRepositoryFactory(okHttpClientFactoryProvider, endpointProvider, deserialiserProvider);
  }

  public static Repository<String, FetchOptions, HandrailModel> provideNetworkRepository(OkHttpClientFactory okHttpClientFactory, EndpointProvider endpointProvider, Repository.Deserialiser<HandrailModel> deserialiser) {
    // A null from the module is turned into a NullPointerException with this message, so no null
    // repository enters the graph.
    return Preconditions.checkNotNull(HandrailFetcherModule.provideNetworkRepository(okHttpClientFactory, endpointProvider, deserialiser), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository<String, FetchOptions, HandrailModel> get() {
    // Arguments are resolved left to right on each call and nothing is kept, so every get() builds
    // a new repository with its own OkHttp client and cache. The one-instance scope declared in
    // the module holds only if whoever holds this factory caches its result.
    return provideNetworkRepository(okHttpClientFactoryProvider.get(), endpointProvider.get(), deserialiserProvider.get());
  }
}
