/*
 * Fills GridWidgetService's four dependency fields; its onCreate triggers this injection before
 * the base service starts. Each Provider is held from construction. On every call, injectMembers
 * asks them in turn for an image id transformer, followed item manager, item fetcher and feature
 * set provider. It passes each value to its static setter, which assigns the service's
 * package-visible field directly.
 */
package bbc.mobile.news.v3.appwidget;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridWidgetService_MembersInjector implements MembersInjector<GridWidgetService> {
  private final Provider<ImageIdTransformer> imageIdTransformerProvider;

  private final Provider<FollowedItemManager> followedItemManagerProvider;

  /**
   * Supplies the fetcher for the field's name qualifier. The generic type alone does not carry
   * that qualifier, so the component must pass the matching binding here.
   */
  private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;

  private final Provider<FeatureSetProvider> featureSetProviderProvider;

  public GridWidgetService_MembersInjector(Provider<ImageIdTransformer> imageIdTransformerProvider, Provider<FollowedItemManager> followedItemManagerProvider, Provider<ItemFetcher<ItemContent>> itemFetcherProvider, Provider<FeatureSetProvider> featureSetProviderProvider) {
    this.imageIdTransformerProvider = imageIdTransformerProvider;
    this.followedItemManagerProvider = followedItemManagerProvider;
    this.itemFetcherProvider = itemFetcherProvider;
    this.featureSetProviderProvider = featureSetProviderProvider;
  }

  public static MembersInjector<GridWidgetService> create(Provider<ImageIdTransformer> imageIdTransformerProvider, Provider<FollowedItemManager> followedItemManagerProvider, Provider<ItemFetcher<ItemContent>> itemFetcherProvider, Provider<FeatureSetProvider> featureSetProviderProvider) {
    return new GridWidgetService_MembersInjector(imageIdTransformerProvider, followedItemManagerProvider, itemFetcherProvider, featureSetProviderProvider);
  }

  @Override
  public void injectMembers(GridWidgetService instance) {
    injectMImageIdTransformer(instance, imageIdTransformerProvider.get());
    injectMFollowedItemManager(instance, followedItemManagerProvider.get());
    injectMItemFetcher(instance, itemFetcherProvider.get());
    injectMFeatureSetProvider(instance, featureSetProviderProvider.get());
  }

  /**
   * The static setters let a single field be set alone, without running the other Providers.
   */
  public static void injectMImageIdTransformer(GridWidgetService instance,
      ImageIdTransformer mImageIdTransformer) {
    instance.imageIdTransformer = mImageIdTransformer;
  }

  public static void injectMFollowedItemManager(GridWidgetService instance,
      FollowedItemManager mFollowedItemManager) {
    instance.followedItemManager = mFollowedItemManager;
  }

  public static void injectMItemFetcher(GridWidgetService instance,
      ItemFetcher<ItemContent> mItemFetcher) {
    instance.itemFetcher = mItemFetcher;
  }

  public static void injectMFeatureSetProvider(GridWidgetService instance,
      FeatureSetProvider mFeatureSetProvider) {
    instance.featureSetProvider = mFeatureSetProvider;
  }
}
