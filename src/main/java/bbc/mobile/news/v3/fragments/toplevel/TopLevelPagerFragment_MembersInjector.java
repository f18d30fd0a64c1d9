/*
 * Fills the dependency fields of a TopLevelPagerFragment that already exists, as a Dagger
 * MembersInjector. The constructor stores fourteen providers, one per dependency. injectMembers
 * then calls get() on each provider in a fixed order and passes the result to a matching static
 * inject method, which writes one field on the fragment. The static methods can also be called
 * alone to set a single field. The fragment must be constructed before injection, and its target
 * fields must not be private because this class assigns them directly.
 */
package bbc.mobile.news.v3.fragments.toplevel;

import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager;
import bbc.mobile.news.v3.fragments.toplevel.analytics.TopLevelAnalyticsPageSelectedListener;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.ui.preference.SignInViewBinder;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.news.pushui.optin.OptInMessage;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class TopLevelPagerFragment_MembersInjector
    implements MembersInjector<TopLevelPagerFragment> {
  /**
   * Providers are stored instead of values, so nothing is resolved at construction and every
   * injectMembers call asks each provider again; whether that yields a fresh or a shared object
   * depends on how the provider is bound.
   */
  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<AnalyticsConfigurationProvider> analyticsConfigurationProvider;

  private final Provider<NavigationItemManager> navigationItemManager;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<ImageManager> imageManager;

  private final Provider<FeatureSetProvider> featureSetProvider;

  private final Provider<PromptManager> promptManager;

  private final Provider<WalkThroughManager> walkThroughManager;

  private final Provider<OptInMessage> optInMessage;

  private final Provider<ScreenLauncherContract.Launcher> screenLauncher;

  private final Provider<SignInViewBinder> signInViewBinder;

  private final Provider<FeatureConfigurationProvider> featureConfigurationProvider;

  private final Provider<TrackingService> trackingService;

  private final Provider<TopLevelAnalyticsPageSelectedListener> topLevelPageChangeListener;

  /**
   * Stores the fourteen providers without calling or checking them; a null provider only shows up
   * as a NullPointerException when injectMembers calls its get().
   */
  public TopLevelPagerFragment_MembersInjector(Provider<AppConfigurationProvider> appConfigurationProvider, Provider<AnalyticsConfigurationProvider> analyticsConfigurationProvider, Provider<NavigationItemManager> navigationItemManager, Provider<EndpointProvider> endpointProvider, Provider<ImageManager> imageManager, Provider<FeatureSetProvider> featureSetProvider, Provider<PromptManager> promptManager, Provider<WalkThroughManager> walkThroughManager, Provider<OptInMessage> optInMessage, Provider<ScreenLauncherContract.Launcher> screenLauncher, Provider<SignInViewBinder> signInViewBinder, Provider<FeatureConfigurationProvider> featureConfigurationProvider, Provider<TrackingService> trackingService, Provider<TopLevelAnalyticsPageSelectedListener> topLevelPageChangeListener) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.analyticsConfigurationProvider = analyticsConfigurationProvider;
    this.navigationItemManager = navigationItemManager;
    this.endpointProvider = endpointProvider;
    this.imageManager = imageManager;
    this.featureSetProvider = featureSetProvider;
    this.promptManager = promptManager;
    this.walkThroughManager = walkThroughManager;
    this.optInMessage = optInMessage;
    this.screenLauncher = screenLauncher;
    this.signInViewBinder = signInViewBinder;
    this.featureConfigurationProvider = featureConfigurationProvider;
    this.trackingService = trackingService;
    this.topLevelPageChangeListener = topLevelPageChangeListener;
  }

  /**
   * Static way to obtain the injector; the arguments are positional and match the constructor, and
   * since all fourteen parameter types differ, a swapped pair fails to compile rather than filling
   * the wrong field.
   */
  public static MembersInjector<TopLevelPagerFragment> create(
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<AnalyticsConfigurationProvider> analyticsConfigurationProvider,
      Provider<NavigationItemManager> navigationItemManager,
      Provider<EndpointProvider> endpointProvider,
      Provider<ImageManager> imageManager,
      Provider<FeatureSetProvider> featureSetProvider,
      Provider<PromptManager> promptManager,
      Provider<WalkThroughManager> walkThroughManager,
      Provider<OptInMessage> optInMessage,
      Provider<ScreenLauncherContract.Launcher> screenLauncher,
      Provider<SignInViewBinder> signInViewBinder,
      Provider<FeatureConfigurationProvider> featureConfigurationProvider,
      Provider<TrackingService> trackingService,
      Provider<TopLevelAnalyticsPageSelectedListener> topLevelPageChangeListener) {
    return new TopLevelPagerFragment_MembersInjector(appConfigurationProvider, analyticsConfigurationProvider, navigationItemManager, endpointProvider, imageManager, featureSetProvider, promptManager, walkThroughManager, optInMessage, screenLauncher, signInViewBinder, featureConfigurationProvider, trackingService, topLevelPageChangeListener);
  }

  /**
   * Each static inject method writes exactly one fragment field with no null check, replacing
   * whatever it held, and can be called on its own to set that field without touching the other
   * thirteen.
   */
  public static void injectMAnalyticsConfigurationProvider(
      TopLevelPagerFragment instance, AnalyticsConfigurationProvider mAnalyticsConfigurationProvider) {
    instance.analyticsConfigurationProvider = mAnalyticsConfigurationProvider;
  }

  public static void injectMAppConfigurationProvider(
      TopLevelPagerFragment instance, AppConfigurationProvider mAppConfigurationProvider) {
    instance.appConfigurationProvider = mAppConfigurationProvider;
  }

  public static void injectMEndpointProvider(TopLevelPagerFragment instance,
      EndpointProvider mEndpointProvider) {
    instance.endpointProvider = mEndpointProvider;
  }

  public static void injectMFeatureConfigurationProvider(TopLevelPagerFragment instance,
      FeatureConfigurationProvider mFeatureConfigurationProvider) {
    instance.featureConfigurationProvider = mFeatureConfigurationProvider;
  }

  public static void injectMFeatureSetProvider(TopLevelPagerFragment instance,
      FeatureSetProvider mFeatureSetProvider) {
    instance.featureSetProvider = mFeatureSetProvider;
  }

  public static void injectMImageManager(TopLevelPagerFragment instance, ImageManager mImageManager) {
    instance.imageManager = mImageManager;
  }

  public static void injectMNavigationItemManager(TopLevelPagerFragment instance,
      NavigationItemManager mNavigationItemManager) {
    instance.navigationItemManager = mNavigationItemManager;
  }

  public static void injectMOptInMessage(TopLevelPagerFragment instance, OptInMessage mOptInMessage) {
    instance.optInMessage = mOptInMessage;
  }

  public static void injectMPromptManager(TopLevelPagerFragment instance,
      PromptManager mPromptManager) {
    instance.promptManager = mPromptManager;
  }

  public static void injectMScreenLauncher(TopLevelPagerFragment instance,
      ScreenLauncherContract.Launcher mScreenLauncher) {
    instance.screenLauncher = mScreenLauncher;
  }

  public static void injectMSignInViewBinder(TopLevelPagerFragment instance,
      SignInViewBinder mSignInViewBinder) {
    instance.signInViewBinder = mSignInViewBinder;
  }

  /**
   * Writes the fragment's topLevelAnalyticsListener field; the method, parameter and provider use
   * the page-change-listener name for this same value, so a search by one name will not find the
   * other.
   */
  public static void injectMTopLevelPageChangeListener(TopLevelPagerFragment instance,
      TopLevelAnalyticsPageSelectedListener mTopLevelPageChangeListener) {
    instance.topLevelAnalyticsListener = mTopLevelPageChangeListener;
  }

  public static void injectMWalkThroughManager(TopLevelPagerFragment instance,
      WalkThroughManager mWalkThroughManager) {
    instance.walkThroughManager = mWalkThroughManager;
  }

  /**
   * Has no M in its name, unlike its neighbours, but works the same way, writing the fragment's
   * trackingService field.
   */
  public static void injectTrackingService(TopLevelPagerFragment instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  @Override
  public void injectMembers(TopLevelPagerFragment instance) {
    injectMAppConfigurationProvider(instance, appConfigurationProvider.get());
    injectMAnalyticsConfigurationProvider(instance, analyticsConfigurationProvider.get());
    injectMNavigationItemManager(instance, navigationItemManager.get());
    injectMEndpointProvider(instance, endpointProvider.get());
    injectMImageManager(instance, imageManager.get());
    injectMFeatureSetProvider(instance, featureSetProvider.get());
    injectMPromptManager(instance, promptManager.get());
    injectMWalkThroughManager(instance, walkThroughManager.get());
    injectMOptInMessage(instance, optInMessage.get());
    injectMScreenLauncher(instance, screenLauncher.get());
    injectMSignInViewBinder(instance, signInViewBinder.get());
    injectMFeatureConfigurationProvider(instance, featureConfigurationProvider.get());
    injectTrackingService(instance, trackingService.get());
    injectMTopLevelPageChangeListener(instance, topLevelPageChangeListener.get());
  }
}
