/*
 * Supplies the resolver item fetcher. get() resolves the endpoint provider and both repository
 * providers and passes them to ItemFetcherModule.itemResolver. That method fixes the endpoint to
 * RESOLVER, so ids are fetched from the resolver URL instead of the content URL. A new fetcher is
 * created on every get().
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

public final class ItemFetcherModule_ProvideItemResolverFactory
    implements Factory<ItemFetcher<ItemContent>> {
  private final Provider<EndpointProvider> endpointProvider;

  /**
   * A Provider rather than a repository, so nothing is built until get() runs.
   */
  private final Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider;

  private final Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider;

  public ItemFetcherModule_ProvideItemResolverFactory(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider,
      Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider) {
    this.endpointProvider = endpointProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  public static ItemFetcherModule_ProvideItemResolverFactory create(
      Provider<EndpointProvider> endpointProvider,
      Provider<Repository<String, FetchOptions, ItemContent>> networkRepositoryProvider,
      Provider<Repository<String, NoOptions, ItemContent>> assetRepositoryProvider) {
    return new ItemFetcherModule_ProvideItemResolverFactory(endpointProvider, networkRepositoryProvider, assetRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; a null from the module method
   * becomes a NullPointerException with the message below.
   */
  public static ItemFetcher<ItemContent> provideItemResolver(EndpointProvider endpointProvider,
      Repository<String, FetchOptions, ItemContent> networkRepository,
      Repository<String, NoOptions, ItemContent> assetRepository) {
    return Preconditions.checkNotNull(
        ItemFetcherModule.itemResolver(endpointProvider, networkRepository, assetRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItemFetcher<ItemContent> get() {
    // Dependencies are resolved in the module method's order: endpoint provider, network
    // repository, then asset repository.
    return provideItemResolver(endpointProvider.get(), networkRepositoryProvider.get(), assetRepositoryProvider.get());
  }
}
