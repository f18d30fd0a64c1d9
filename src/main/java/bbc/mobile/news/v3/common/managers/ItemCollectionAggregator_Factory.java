/*
 * Supplies ItemCollectionAggregator to the injection graph from a provider of the cached item
 * fetcher.
 */
package bbc.mobile.news.v3.common.managers;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemCollectionAggregator_Factory implements Factory<ItemCollectionAggregator> {
  private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;

  public ItemCollectionAggregator_Factory(Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
    this.itemFetcherProvider = itemFetcherProvider;
  }

  public static ItemCollectionAggregator_Factory create(
      Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
    return new ItemCollectionAggregator_Factory(itemFetcherProvider);
  }

  /**
   * Builds the aggregator directly from an already resolved fetcher.
   */
  public static ItemCollectionAggregator newInstance(ItemFetcher<ItemContent> itemFetcher) {
    return new ItemCollectionAggregator(itemFetcher);
  }

  @Override
  public ItemCollectionAggregator get() {
    // Resolves the fetcher and constructs a new aggregator on every call, so instances are not
    // shared unless scoped elsewhere.
    return newInstance(itemFetcherProvider.get());
  }
}
