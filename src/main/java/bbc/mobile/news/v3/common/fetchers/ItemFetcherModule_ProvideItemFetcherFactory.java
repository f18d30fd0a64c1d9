/*
 * Supplies the plain content-endpoint item fetcher. get() resolves the endpoint provider and both
 * repository providers, then builds the fetcher through ItemFetcherModule.itemFetcher. A new
 * fetcher is made on every get(). Which network repository it wraps depends only on the provider
 * given to the constructor.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class ItemFetcherModule_ProvideItemFetcherFactory
    implements Factory<ItemFetcher<ItemContent>> {
  private final Provider<EndpointProvider> endpointProvider;

  /**
   * Held as a Provider, so the repository is built only when get() runs, once per call.
   */
  private final Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider;

  private final Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider;

  public ItemFetcherModule_ProvideItemFetcherFactory(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider,
      Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider) {
    this.endpointProvider = endpointProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  public static ItemFetcherModule_ProvideItemFetcherFactory create(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider,
      Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider) {
    return new ItemFetcherModule_ProvideItemFetcherFactory(endpointProvider, networkRepositoryProvider, assetRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; checkNotNull turns a null fetcher
   * into a NullPointerException.
   */
  public static ItemFetcher<ItemContent> provideItemFetcher(EndpointProvider endpointProvider,
      Repository<String, FetchOptions, ItemContent> networkRepository,
      Repository<String, NoOptions, ItemContent> assetRepository) {
    return Preconditions.checkNotNull(
        ItemFetcherModule.itemFetcher(endpointProvider, networkRepository, assetRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItemFetcher<ItemContent> get() {
    // Arguments follow the module method's order: endpoint provider, network repository, then
    // asset repository.
    return provideItemFetcher(endpointProvider.get(), networkRepositoryProvider.get(), assetRepositoryProvider.get());
  }
}
