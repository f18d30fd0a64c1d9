/*
 * Sets DeepLinkingPresenter's item fetcher from a provider. create or the constructor stores the
 * provider, and injectMembers takes one instance from it and assigns the package-private field
 * through injectMItemFetcher.
 */
package bbc.mobile.news.v3.ui.deeplinking;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkingPresenter_MembersInjector implements MembersInjector<DeepLinkingPresenter> {
  private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;

  public DeepLinkingPresenter_MembersInjector(
      Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
    this.itemFetcherProvider = itemFetcherProvider;
  }

  public static MembersInjector<DeepLinkingPresenter> create(
      Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
    return new DeepLinkingPresenter_MembersInjector(itemFetcherProvider);
  }

  @Override
  public void injectMembers(DeepLinkingPresenter instance) {
    // Calls get on the provider for every injection, so whether presenters share a fetcher depends
    // on the provider.
    injectMItemFetcher(instance, itemFetcherProvider.get());
  }

  public static void injectMItemFetcher(
      DeepLinkingPresenter instance, ItemFetcher<ItemContent> itemFetcher) {
    instance.itemFetcher = itemFetcher;
  }
}
