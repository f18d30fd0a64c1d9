/*
 * Dagger factory for the follow-topics network repository, holding providers for the OkHttp client
 * factory, the endpoint provider and the deserialiser. get() resolves all three, in that order,
 * and passes them to the module's static method.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class FollowTopicsFetcherModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, FollowingJsonModel>> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<Repository.Deserialiser<FollowingJsonModel>> deserialiserProvider;

  public FollowTopicsFetcherModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository.Deserialiser<FollowingJsonModel>> deserialiserProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.endpointProvider = endpointProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  public static FollowTopicsFetcherModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository.Deserialiser<FollowingJsonModel>> deserialiserProvider) {
    return new FollowTopicsFetcherModule_ProvideNetworkRepositoryFactory(okHttpClientFactoryProvider, endpointProvider, deserialiserProvider);
  }

  /**
   * This can be called without a factory instance when the dependencies are already at hand. The
   * module's result is checked, and a NullPointerException with this message is thrown if it is
   * null.
   */
  public static Repository<String, FetchOptions, FollowingJsonModel> provideNetworkRepository(OkHttpClientFactory okHttpClientFactory, EndpointProvider endpointProvider, Repository.Deserialiser<FollowingJsonModel> deserialiser) {
    return Preconditions.checkNotNull(FollowTopicsFetcherModule.provideNetworkRepository(okHttpClientFactory, endpointProvider, deserialiser), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository<String, FetchOptions, FollowingJsonModel> get() {
    // get() keeps no instance, so every call builds a fresh repository, OkHttp client and cache.
    // Holding a single one, as the module's singleton scope declares, happens only if whoever
    // holds this factory caches the result.
    return provideNetworkRepository(okHttpClientFactoryProvider.get(), endpointProvider.get(), deserialiserProvider.get());
  }
}
