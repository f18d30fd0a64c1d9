/*
 * Dagger factory for TrendingFollowGroupModels, following the same pattern as the other provide
 * factories: three providers stored at construction, read on each get(), and passed to the
 * module's static method. The result is null-checked, so a module method returning null throws at
 * once. The item fetcher provider arrives already resolved, so this class never sees the @Named
 * qualifier the module declares.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.content.Context;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.fragments.managetopics.sources.TrendingFollowGroupModels;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditMyNewsAddTopicsModule_ProvideTrendingFollowGroupModelsFactory implements Factory<TrendingFollowGroupModels> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  /**
   * This field carries no qualifier; the factory uses whatever provider create() was handed, which
   * must be the cached fetcher binding for the module's contract to hold.
   */
  private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;

  public EditMyNewsAddTopicsModule_ProvideTrendingFollowGroupModelsFactory(
      Provider<Context> contextProvider,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
    this.contextProvider = contextProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.itemFetcherProvider = itemFetcherProvider;
  }

  @Override
  public TrendingFollowGroupModels get() {
    // Each get() asks all three providers again, so a Context or fetcher change behind a provider
    // is picked up on the next build.
    return provideTrendingFollowGroupModels(
        contextProvider.get(), appConfigurationProvider.get(), itemFetcherProvider.get());
  }

  public static EditMyNewsAddTopicsModule_ProvideTrendingFollowGroupModelsFactory create(
      Provider<Context> contextProvider,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
    return new EditMyNewsAddTopicsModule_ProvideTrendingFollowGroupModelsFactory(contextProvider, appConfigurationProvider, itemFetcherProvider);
  }

  /**
   * Static entry point that skips the Provider fields; Preconditions.checkNotNull throws with the
   * message text if the module returns null.
   */
  public static TrendingFollowGroupModels provideTrendingFollowGroupModels(Context context,
      AppConfigurationProvider appConfigurationProvider,
      ItemFetcher<ItemContent> itemFetcher) {
    return Preconditions.checkNotNull(
        EditMyNewsAddTopicsModule.provideTrendingFollowGroupModels(context, appConfigurationProvider, itemFetcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
