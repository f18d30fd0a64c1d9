/*
 * Supplies the TTL-cached network item repository. It passes three resolved dependencies to
 * ItemFetcherModule.networkItemRepositoryWithCache. This class keeps no reference to what it
 * returns, so two get() calls produce two repositories with separate caches. The single shared
 * instance promised by the module's @Singleton is not enforced here.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class ItemFetcherModule_ProvideNetworkRepositoryWithCacheFactory
    implements Factory<Repository<String, FetchOptions, ItemContent>> {
  private final Provider<OkHttpClientFactory> factoryProvider;

  private final Provider<Repository.Deserialiser<ItemContent>> deserialiserProvider;

  /**
   * Supplies the modifier applied to each request's FetchOptions before the network call.
   */
  private final Provider<Repository.OptionModifier<FetchOptions>> modifierProvider;

  public ItemFetcherModule_ProvideNetworkRepositoryWithCacheFactory(
      Provider<OkHttpClientFactory> factoryProvider,
      Provider<Repository.Deserialiser<ItemContent>> deserialiserProvider,
      Provider<Repository.OptionModifier<FetchOptions>> modifierProvider) {
    this.factoryProvider = factoryProvider;
    this.deserialiserProvider = deserialiserProvider;
    this.modifierProvider = modifierProvider;
  }

  public static ItemFetcherModule_ProvideNetworkRepositoryWithCacheFactory create(
      Provider<OkHttpClientFactory> factoryProvider,
      Provider<Repository.Deserialiser<ItemContent>> deserialiserProvider,
      Provider<Repository.OptionModifier<FetchOptions>> modifierProvider) {
    return new ItemFetcherModule_ProvideNetworkRepositoryWithCacheFactory(factoryProvider, deserialiserProvider, modifierProvider);
  }

  /**
   * Static path for callers holding the dependencies; a null from the module becomes a
   * NullPointerException with the message below.
   */
  public static Repository<String, FetchOptions, ItemContent> provideNetworkRepositoryWithCache(
      OkHttpClientFactory factory, Repository.Deserialiser<ItemContent> deserialiser,
      Repository.OptionModifier<FetchOptions> optionModifier) {
    return Preconditions.checkNotNull(
        ItemFetcherModule.networkItemRepositoryWithCache(factory, deserialiser, optionModifier), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository<String, FetchOptions, ItemContent> get() {
    // Every call resolves all three providers again and builds a fresh client and cache.
    return provideNetworkRepositoryWithCache(factoryProvider.get(), deserialiserProvider.get(), modifierProvider.get());
  }
}
