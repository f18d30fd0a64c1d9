/*
 * Dagger factory for the handrail fetcher. It keeps providers for the endpoint provider and the
 * handrail repository and resolves both on each get(). It then passes them to the module's static
 * method, so every call returns a new ModelFromNetworkFetcher.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.app.HandrailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class HandrailFetcherModule_ProvideHandrailFetcherFactory implements Factory<ModelFetcher<HandrailModel>> {
  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<Repository<String, FetchOptions, HandrailModel>> repositoryProvider;

  public HandrailFetcherModule_ProvideHandrailFetcherFactory(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, HandrailModel>> repositoryProvider) {
    this.endpointProvider = endpointProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static HandrailFetcherModule_ProvideHandrailFetcherFactory create(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, HandrailModel>> repositoryProvider) {
    // Static create() just calls the constructor.
    return new HandrailFetcherModule_ProvideHandrailFetcherFactory(endpointProvider, repositoryProvider);
  }

  public static ModelFetcher<HandrailModel> provideHandrailFetcher(EndpointProvider endpointProvider, Repository<String, FetchOptions, HandrailModel> networkRepository) {
    // The static method can be called directly with ready dependencies. A null result from the
    // module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(HandrailFetcherModule.provideHandrailFetcher(endpointProvider, networkRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ModelFetcher<HandrailModel> get() {
    // Whether the repository is shared depends on what repositoryProvider returns, not on this
    // factory.
    return provideHandrailFetcher(endpointProvider.get(), repositoryProvider.get());
  }
}
