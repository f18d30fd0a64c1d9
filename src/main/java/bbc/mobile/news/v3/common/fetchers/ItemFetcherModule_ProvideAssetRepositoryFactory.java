/*
 * Supplies the asset item repository on demand. get() takes a Context and a deserialiser from
 * their providers and passes them to ItemFetcherModule.assetItemRepository. Nothing here keeps the
 * result, so every get() builds a new repository with its own cache.
 */
package bbc.mobile.news.v3.common.fetchers;

import android.content.Context;

import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;

public final class ItemFetcherModule_ProvideAssetRepositoryFactory
    implements Factory<Repository<String, NoOptions, ItemContent>> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository.Deserialiser<ItemContent>> deserialiserProvider;

  public ItemFetcherModule_ProvideAssetRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<ItemContent>> deserialiserProvider) {
    this.contextProvider = contextProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ItemFetcherModule_ProvideAssetRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<ItemContent>> deserialiserProvider) {
    return new ItemFetcherModule_ProvideAssetRepositoryFactory(contextProvider, deserialiserProvider);
  }

  /**
   * checkNotNull turns a null from the module method into a NullPointerException with the message
   * below, instead of passing null to the injection site.
   */
  public static Repository<String, NoOptions, ItemContent> provideAssetRepository(Context context,
      Repository.Deserialiser<ItemContent> deserialiser) {
    return Preconditions.checkNotNull(
        ItemFetcherModule.assetItemRepository(context, deserialiser), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository<String, NoOptions, ItemContent> get() {
    // Providers are asked for their values only here, at call time, not when the factory is
    // constructed.
    return provideAssetRepository(contextProvider.get(), deserialiserProvider.get());
  }
}
