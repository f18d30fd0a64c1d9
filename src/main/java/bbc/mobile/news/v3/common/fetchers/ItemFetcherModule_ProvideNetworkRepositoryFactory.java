/*
 * Supplies the uncached network item repository. It resolves an OkHttp client factory, a
 * deserialiser and an option modifier, then calls ItemFetcherModule.networkItemRepository. Each
 * get() yields a new repository backed by a newly built OkHttp client. Providers are resolved at
 * call time, so nothing is created when the factory is constructed.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class ItemFetcherModule_ProvideNetworkRepositoryFactory
    implements Factory<Repository<String, FetchOptions, ItemContent>> {
  private final Provider<OkHttpClientFactory> factoryProvider;

  private final Provider<Repository.Deserialiser<ItemContent>> deserialiserProvider;

  /**
   * Supplies the modifier the repository applies to each request's FetchOptions.
   */
  private final Provider<Repository.OptionModifier<FetchOptions>> modifierProvider;

  public ItemFetcherModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClientFactory> factoryProvider,
      Provider<Repository.Deserialiser<ItemContent>> deserialiserProvider,
      Provider<Repository.OptionModifier<FetchOptions>> modifierProvider) {
    this.factoryProvider = factoryProvider;
    this.deserialiserProvider = deserialiserProvider;
    this.modifierProvider = modifierProvider;
  }

  public static ItemFetcherModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClientFactory> factoryProvider,
      Provider<Repository.Deserialiser<ItemContent>> deserialiserProvider,
      Provider<Repository.OptionModifier<FetchOptions>> modifierProvider) {
    return new ItemFetcherModule_ProvideNetworkRepositoryFactory(factoryProvider, deserialiserProvider, modifierProvider);
  }

  /**
   * Static path for callers holding the dependencies; checkNotNull makes a null repository fail at
   * once with NullPointerException.
   */
  public static Repository<String, FetchOptions, ItemContent> provideNetworkRepository(
      OkHttpClientFactory factory, Repository.Deserialiser<ItemContent> deserialiser,
      Repository.OptionModifier<FetchOptions> optionModifier) {
    return Preconditions.checkNotNull(
        ItemFetcherModule.networkItemRepository(factory, deserialiser, optionModifier), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository<String, FetchOptions, ItemContent> get() {
    // Arguments follow the module method's order: client factory, deserialiser, then option
    // modifier.
    return provideNetworkRepository(factoryProvider.get(), deserialiserProvider.get(), modifierProvider.get());
  }
}
