/*
 * Fills the two @Inject fields of NewstreamStoryFragment from Dagger providers. Each injectMembers
 * call takes a fresh get() from both providers. The static setters write the fields directly,
 * which needs those fields to be package-visible rather than private.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.echo.interfaces.Echo;

public final class NewstreamStoryFragment_MembersInjector
    implements MembersInjector<NewstreamStoryFragment> {

  private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;
  private final Provider<Echo> echoProvider;

  public NewstreamStoryFragment_MembersInjector(
      Provider<ItemFetcher<ItemContent>> itemFetcherProvider,
      Provider<Echo> echoProvider) {
    this.itemFetcherProvider = itemFetcherProvider;
    this.echoProvider = echoProvider;
  }

  public static MembersInjector<NewstreamStoryFragment> create(
      Provider<ItemFetcher<ItemContent>> itemFetcherProvider,
      Provider<Echo> echoProvider) {
    return new NewstreamStoryFragment_MembersInjector(itemFetcherProvider, echoProvider);
  }

  @Override
  public void injectMembers(NewstreamStoryFragment instance) {
    // The order of the two injections does not matter, because each one writes a separate field.
    injectMItemFetcher(instance, itemFetcherProvider.get());
    injectMEcho(instance, echoProvider.get());
  }

  public static void injectMItemFetcher(NewstreamStoryFragment instance,
      ItemFetcher<ItemContent> itemFetcher) {
    instance.itemFetcher = itemFetcher;
  }

  public static void injectMEcho(NewstreamStoryFragment instance, Echo echo) {
    instance.echo = echo;
  }
}
