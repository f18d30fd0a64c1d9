/*
 * Fills MyNewsByTimeFragment's @Inject fields from fourteen providers stored at construction.
 * injectMembers calls get() once on each provider for every fragment it injects and assigns the
 * result through a static setter for that field, in the same order as the constructor parameters.
 * The setters write the fragment's package-private fields directly, which works because both
 * classes share a package, and each one can also be called alone to set a single field.
 */
package bbc.mobile.news.v3.fragments.mynews.time;

import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class MyNewsByTimeFragment_MembersInjector implements MembersInjector<MyNewsByTimeFragment> {
  /**
   * Each field holds a provider, not a value, so every injectMembers call runs a fresh get();
   * whether that returns a new object depends on the provider.
   */
  private final Provider<AdvertStatusProvider> advertStatusProvider;

  private final Provider<AdvertConfigurationProvider> advertConfigurationProvider;

  private final Provider<FragmentAdvertHelperInterface> advertHelper;

  private final Provider<ImageManager> imageManager;

  private final Provider<FollowedItemManager> followedItemManager;

  private final Provider<FeatureSetProvider> featureSetProvider;

  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<FollowManager> followManager;

  private final Provider<TrackingService> trackingService;

  private final Provider<RemoteConfigUseCases> remoteConfigUseCases;

  private final Provider<ContentCardCellPlugin> storyPlugin;

  private final Provider<CopyrightCellPlugin> copyrightCellPlugin;

  private final Provider<CopyrightCellPlugin> copyrightPlugin;

  /**
   * Stored as screenLauncher here, but injectScreenLauncher writes it to the fragment's launcher
   * field.
   */
  private final Provider<ScreenLauncherContract.Launcher> screenLauncher;

  /**
   * Arguments are stored as given, with no null checks; a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public MyNewsByTimeFragment_MembersInjector(
      Provider<AdvertStatusProvider> advertStatusProvider,
      Provider<AdvertConfigurationProvider> advertConfigurationProvider,
      Provider<FragmentAdvertHelperInterface> advertHelper, Provider<ImageManager> imageManager,
      Provider<FollowedItemManager> followedItemManager,
      Provider<FeatureSetProvider> featureSetProvider,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<FollowManager> followManager, Provider<TrackingService> trackingService,
      Provider<RemoteConfigUseCases> remoteConfigUseCases,
      Provider<ContentCardCellPlugin> storyPlugin, Provider<CopyrightCellPlugin> copyrightCellPlugin,
      Provider<CopyrightCellPlugin> copyrightPlugin,
      Provider<ScreenLauncherContract.Launcher> screenLauncher) {
    this.advertStatusProvider = advertStatusProvider;
    this.advertConfigurationProvider = advertConfigurationProvider;
    this.advertHelper = advertHelper;
    this.imageManager = imageManager;
    this.followedItemManager = followedItemManager;
    this.featureSetProvider = featureSetProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.followManager = followManager;
    this.trackingService = trackingService;
    this.remoteConfigUseCases = remoteConfigUseCases;
    this.storyPlugin = storyPlugin;
    this.copyrightCellPlugin = copyrightCellPlugin;
    this.copyrightPlugin = copyrightPlugin;
    this.screenLauncher = screenLauncher;
  }

  public static MembersInjector<MyNewsByTimeFragment> create(
      Provider<AdvertStatusProvider> advertStatusProvider,
      Provider<AdvertConfigurationProvider> advertConfigurationProvider,
      Provider<FragmentAdvertHelperInterface> advertHelper, Provider<ImageManager> imageManager,
      Provider<FollowedItemManager> followedItemManager,
      Provider<FeatureSetProvider> featureSetProvider,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<FollowManager> followManager, Provider<TrackingService> trackingService,
      Provider<RemoteConfigUseCases> remoteConfigUseCases,
      Provider<ContentCardCellPlugin> storyPlugin,
      Provider<CopyrightCellPlugin> copyrightCellPlugin,
      Provider<CopyrightCellPlugin> copyrightPlugin,
      Provider<ScreenLauncherContract.Launcher> screenLauncher) {
    return new MyNewsByTimeFragment_MembersInjector(advertStatusProvider, advertConfigurationProvider, advertHelper, imageManager, followedItemManager, featureSetProvider, appConfigurationProvider, followManager, trackingService, remoteConfigUseCases, storyPlugin, copyrightCellPlugin, copyrightPlugin, screenLauncher);
  }

  public static void injectCopyrightCellPlugin(MyNewsByTimeFragment instance,
      CopyrightCellPlugin copyrightCellPlugin) {
    instance.copyrightCellPlugin = copyrightCellPlugin;
  }

  public static void injectCopyrightPlugin(MyNewsByTimeFragment instance,
      CopyrightCellPlugin copyrightPlugin) {
    instance.copyrightPlugin = copyrightPlugin;
  }

  /**
   * Setters whose names contain an M still write the fields without it; this one sets
   * advertConfigurationProvider, for example.
   */
  public static void injectMAdvertConfigurationProvider(MyNewsByTimeFragment instance,
      AdvertConfigurationProvider mAdvertConfigurationProvider) {
    instance.advertConfigurationProvider = mAdvertConfigurationProvider;
  }

  public static void injectMAdvertStatusProvider(MyNewsByTimeFragment instance,
      AdvertStatusProvider mAdvertStatusProvider) {
    instance.advertStatusProvider = mAdvertStatusProvider;
  }

  public static void injectMAppConfigurationProvider(MyNewsByTimeFragment instance,
      AppConfigurationProvider mAppConfigurationProvider) {
    instance.appConfigurationProvider = mAppConfigurationProvider;
  }

  public static void injectMFeatureSetProvider(MyNewsByTimeFragment instance,
      FeatureSetProvider mFeatureSetProvider) {
    instance.featureSetProvider = mFeatureSetProvider;
  }

  public static void injectMFollowManager(MyNewsByTimeFragment instance,
      FollowManager mFollowManager) {
    instance.followManager = mFollowManager;
  }

  public static void injectMFollowedItemManager(MyNewsByTimeFragment instance,
      FollowedItemManager mFollowedItemManager) {
    instance.followedItemManager = mFollowedItemManager;
  }

  public static void injectMFragmentAdvertHelper(MyNewsByTimeFragment instance,
      FragmentAdvertHelperInterface mFragmentAdvertHelper) {
    instance.advertHelper = mFragmentAdvertHelper;
  }

  public static void injectMImageManager(MyNewsByTimeFragment instance,
      ImageManager mImageManager) {
    instance.imageManager = mImageManager;
  }

  /**
   * The name differs from the field, but the setter assigns remoteConfigUseCases.
   */
  public static void injectRemoteConfigInteractor(MyNewsByTimeFragment instance,
      RemoteConfigUseCases remoteConfigUseCases) {
    instance.remoteConfigUseCases = remoteConfigUseCases;
  }

  public static void injectScreenLauncher(MyNewsByTimeFragment instance,
      ScreenLauncherContract.Launcher screenLauncher) {
    instance.launcher = screenLauncher;
  }

  public static void injectStoryPlugin(MyNewsByTimeFragment instance,
      ContentCardCellPlugin storyPlugin) {
    instance.storyPlugin = storyPlugin;
  }

  public static void injectTrackingService(MyNewsByTimeFragment instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  /**
   * If a provider throws, the fields set before it keep their new values and the ones after it
   * stay unset.
   */
  @Override
  public void injectMembers(MyNewsByTimeFragment instance) {
    injectMAdvertStatusProvider(instance, advertStatusProvider.get());
    injectMAdvertConfigurationProvider(instance, advertConfigurationProvider.get());
    injectMFragmentAdvertHelper(instance, advertHelper.get());
    injectMImageManager(instance, imageManager.get());
    injectMFollowedItemManager(instance, followedItemManager.get());
    injectMFeatureSetProvider(instance, featureSetProvider.get());
    injectMAppConfigurationProvider(instance, appConfigurationProvider.get());
    injectMFollowManager(instance, followManager.get());
    injectTrackingService(instance, trackingService.get());
    injectRemoteConfigInteractor(instance, remoteConfigUseCases.get());
    injectStoryPlugin(instance, storyPlugin.get());
    injectCopyrightCellPlugin(instance, copyrightCellPlugin.get());
    injectCopyrightPlugin(instance, copyrightPlugin.get());
    injectScreenLauncher(instance, screenLauncher.get());
  }
}
