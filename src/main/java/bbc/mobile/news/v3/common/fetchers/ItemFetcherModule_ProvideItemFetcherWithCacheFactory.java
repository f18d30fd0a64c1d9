/*
 * Supplies the item fetcher meant to use the cached network repository. get() resolves the
 * endpoint provider and both repository providers and passes them to
 * ItemFetcherModule.itemFetcherWithCache. The fetcher itself is rebuilt on every get() and holds
 * no cache of its own. Fetchers built here share a cache only if the network provider returns the
 * same repository instance each time.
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

public final class ItemFetcherModule_ProvideItemFetcherWithCacheFactory
    implements Factory<ItemFetcher<ItemContent>> {
  private final Provider<EndpointProvider> endpointProvider;

  /**
   * Resolved anew on each get(); whether that yields one shared repository depends on the provider
   * passed in.
   */
  private final Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider;

  private final Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider;

  public ItemFetcherModule_ProvideItemFetcherWithCacheFactory(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider,
      Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider) {
    this.endpointProvider = endpointProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  public static ItemFetcherModule_ProvideItemFetcherWithCacheFactory create(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider,
      Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider) {
    return new ItemFetcherModule_ProvideItemFetcherWithCacheFactory(endpointProvider, networkRepositoryProvider, assetRepositoryProvider);
  }

  /**
   * Static path for callers holding the dependencies; checkNotNull throws NullPointerException if
   * the module method returns null.
   */
  public static ItemFetcher<ItemContent> provideItemFetcherWithCache(
      EndpointProvider endpointProvider,
      Repository<String, FetchOptions, ItemContent> networkRepository,
      Repository<String, NoOptions, ItemContent> assetRepository) {
    return Preconditions.checkNotNull(
        ItemFetcherModule.itemFetcherWithCache(endpointProvider, networkRepository, assetRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItemFetcher<ItemContent> get() {
    // All three providers are asked for their values on every call, in the module method's
    // parameter order.
    return provideItemFetcherWithCache(endpointProvider.get(), networkRepositoryProvider.get(), assetRepositoryProvider.get());
  }
}
