/*
 * Fills the injected fields of HeadlineViewWidgetProvider from one Provider per field. create and
 * the constructor only store the six providers. injectMembers calls get on each and assigns the
 * result through the static inject methods, which write the package-private fields directly.
 */
package bbc.mobile.news.v3.appwidget;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class HeadlineViewWidgetProvider_MembersInjector implements MembersInjector<HeadlineViewWidgetProvider> {
  /**
   * Nothing is fetched when the injector is built; each Provider is asked for its value on every
   * injectMembers call.
   */
  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<DefaultContentProvider> defaultContentProvider;

  private final Provider<FollowedItemManager> followedItemManager;

  private final Provider<ItemFetcher<ItemContent>> itemFetcher;

  private final Provider<FeatureSetProvider> featureSetProvider;

  private final Provider<ScreenLauncherContract.Launcher> screenLauncher;

  public HeadlineViewWidgetProvider_MembersInjector(Provider<AppConfigurationProvider> appConfigurationProvider, Provider<DefaultContentProvider> defaultContentProvider, Provider<FollowedItemManager> followedItemManager, Provider<ItemFetcher<ItemContent>> itemFetcher, Provider<FeatureSetProvider> featureSetProvider, Provider<ScreenLauncherContract.Launcher> screenLauncher) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.defaultContentProvider = defaultContentProvider;
    this.followedItemManager = followedItemManager;
    this.itemFetcher = itemFetcher;
    this.featureSetProvider = featureSetProvider;
    this.screenLauncher = screenLauncher;
  }

  /**
   * Factory with the same argument order as the constructor, returning the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<HeadlineViewWidgetProvider> create(Provider<AppConfigurationProvider> appConfigurationProvider, Provider<DefaultContentProvider> defaultContentProvider, Provider<FollowedItemManager> followedItemManager, Provider<ItemFetcher<ItemContent>> itemFetcher, Provider<FeatureSetProvider> featureSetProvider, Provider<ScreenLauncherContract.Launcher> screenLauncher) {
    return new HeadlineViewWidgetProvider_MembersInjector(appConfigurationProvider, defaultContentProvider, followedItemManager, itemFetcher, featureSetProvider, screenLauncher);
  }

  /**
   * Each static method sets one field to the given value and does nothing else, so it can be used
   * alone, as injectMembers does for every field.
   */
  public static void injectMAppConfigurationProvider(HeadlineViewWidgetProvider instance,
      AppConfigurationProvider mAppConfigurationProvider) {
    instance.appConfigurationProvider = mAppConfigurationProvider;
  }

  public static void injectMDefaultContentProvider(HeadlineViewWidgetProvider instance,
      DefaultContentProvider mDefaultContentProvider) {
    instance.defaultContentProvider = mDefaultContentProvider;
  }

  public static void injectMFollowedItemManager(HeadlineViewWidgetProvider instance,
      FollowedItemManager mFollowedItemManager) {
    instance.followedItemManager = mFollowedItemManager;
  }

  public static void injectMItemFetcher(HeadlineViewWidgetProvider instance,
      ItemFetcher<ItemContent> mItemFetcher) {
    instance.itemFetcher = mItemFetcher;
  }

  public static void injectMFeatureSetProvider(HeadlineViewWidgetProvider instance,
      FeatureSetProvider mFeatureSetProvider) {
    instance.featureSetProvider = mFeatureSetProvider;
  }

  public static void injectMScreenLauncher(HeadlineViewWidgetProvider instance,
      ScreenLauncherContract.Launcher mScreenLauncher) {
    instance.screenLauncher = mScreenLauncher;
  }

  /**
   * Because onReceive injects on every broadcast, each call reassigns all six fields of the
   * provider with whatever the Providers return at that moment.
   */
  @Override
  public void injectMembers(HeadlineViewWidgetProvider instance) {
    injectMAppConfigurationProvider(instance, appConfigurationProvider.get());
    injectMDefaultContentProvider(instance, defaultContentProvider.get());
    injectMFollowedItemManager(instance, followedItemManager.get());
    injectMItemFetcher(instance, itemFetcher.get());
    injectMFeatureSetProvider(instance, featureSetProvider.get());
    injectMScreenLauncher(instance, screenLauncher.get());
  }
}
