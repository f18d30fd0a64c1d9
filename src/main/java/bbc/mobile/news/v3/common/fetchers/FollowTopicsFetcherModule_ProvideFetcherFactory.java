/*
 * Dagger factory for the follow-topics fetcher, holding providers for the endpoint provider and
 * the repository rather than the objects themselves. get() resolves both providers on every call
 * and hands them to the module's static method, so each call yields a new ModelFromNetworkFetcher.
 * Whether the repository is shared depends on what repositoryProvider returns.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class FollowTopicsFetcherModule_ProvideFetcherFactory implements Factory<ModelFetcher<FollowingJsonModel>> {
  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<Repository<String, FetchOptions, FollowingJsonModel>> repositoryProvider;

  public FollowTopicsFetcherModule_ProvideFetcherFactory(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, FollowingJsonModel>> repositoryProvider) {
    this.endpointProvider = endpointProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static FollowTopicsFetcherModule_ProvideFetcherFactory create(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, FollowingJsonModel>> repositoryProvider) {
    // Static create() is an alternative to the constructor and does nothing more.
    return new FollowTopicsFetcherModule_ProvideFetcherFactory(endpointProvider, repositoryProvider);
  }

  public static ModelFetcher<FollowingJsonModel> provideFetcher(EndpointProvider endpointProvider, Repository<String, FetchOptions, FollowingJsonModel> networkRepository) {
    // A null result from the module method is rejected with a NullPointerException bearing this
    // message.
    return Preconditions.checkNotNull(FollowTopicsFetcherModule.provideFetcher(endpointProvider, networkRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ModelFetcher<FollowingJsonModel> get() {
    return provideFetcher(endpointProvider.get(), repositoryProvider.get());
  }
}
