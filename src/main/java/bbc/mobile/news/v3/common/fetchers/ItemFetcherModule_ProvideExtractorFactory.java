/*
 * Supplies the ItemContent deserialiser. It passes the Gson from its provider to
 * ItemFetcherModule.itemDeserialiser on each get(), so every call returns a new deserialiser.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.model.content.ItemContent;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;

public final class ItemFetcherModule_ProvideExtractorFactory
    implements Factory<Repository.Deserialiser<ItemContent>> {
  private final Provider<Gson> gsonProvider;

  public ItemFetcherModule_ProvideExtractorFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static ItemFetcherModule_ProvideExtractorFactory create(Provider<Gson> gsonProvider) {
    return new ItemFetcherModule_ProvideExtractorFactory(gsonProvider);
  }

  /**
   * Throws NullPointerException with the given message rather than returning null.
   */
  public static Repository.Deserialiser<ItemContent> provideExtractor(Gson gson) {
    return Preconditions.checkNotNull(
        ItemFetcherModule.itemDeserialiser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository.Deserialiser<ItemContent> get() {
    return provideExtractor(gsonProvider.get());
  }
}
