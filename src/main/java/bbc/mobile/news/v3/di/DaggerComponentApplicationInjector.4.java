package bbc.mobile.news.v3.di;

import android.content.Context;
import android.content.res.Configuration;
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse;
import bbc.mobile.news.v3.common.database.room.RoomModule;
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule_ProvideFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule_ProvideHandrailFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideAssetRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvidePolicyFetcherFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideAssetImageIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImageIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImagesIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideMoiraIdTransformerFactory;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule_ProvideDataSourceFactory;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule_ProvideFollowManagerFactory;
import bbc.mobile.news.v3.common.net.DownloadManagerModule_ProvideOkHttpClientFactoryFactory;
import bbc.mobile.news.v3.common.net.ImageManagerModule_ProvideImageManagerFactory;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.prompt.PromptModule_ProvidePromptPresenterFactory;
import bbc.mobile.news.v3.common.prompt.PromptModule_ProvidePromptRepositoryFactory;
import bbc.mobile.news.v3.common.prompt.PromptRepository;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyImageConfigurationProvider_Factory;
import bbc.mobile.news.v3.common.provider.preferences.PreferencesProviderModule_ProvideSharedPreferencesAccessorFactory;
import bbc.mobile.news.v3.common.util.GsonModule_ProvideGsonFactory;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemModule_ProvideNavigationItemManagerFactory;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemModule_ProvideNavigationUnitFactoryFactory;
import bbc.mobile.news.v3.model.app.HandrailModel;
import bbc.mobile.news.v3.push.SharedPreferencesConfigurationStore;
import bbc.mobile.news.v3.push.SharedPreferencesConfigurationStore_Factory;
import bbc.mobile.news.v3.push.airship.AirshipCredentialsFactory;
import bbc.mobile.news.v3.push.airship.AirshipCredentialsFactory_Factory;
import bbc.mobile.news.v3.push.channel.ChannelProvider;
import bbc.mobile.news.v3.push.channel.ChannelProvider_Factory;
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyAblConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicyAblConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyArticleConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyIndexConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicyIndexConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicySearchConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicySearchConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyVideoWallMapper_Factory;
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;
import com.quarator.news.remoteconfiguration.model.Policy;
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.news.push.PushService;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.common.CommonNetworkUtil_Factory;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;

/**
 * Holds one Provider field per binding. Each field is filled once in initialise and only read
 * after that. The wrapper a field gets decides how many instances exist. DoubleCheck keeps one
 * instance per component and locks its first creation. SingleCheck caches without that lock, so
 * two threads racing on the first get may each build one. A bare factory builds a new object on
 * every get.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  /**
   * Subcomponent factory provider: every get() returns a new factory object, and none is cached.
   */
  private Provider<FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  /**
   * Filled through DoubleCheck in initialise, so every reader in this component shares one
   * TrackingService.
   */
  private Provider<TrackingService> trackingServiceProvider;

  private Provider<FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory> myNewsFragmentSubcomponentFactoryProvider;

  private Provider<PolicyDefaultContentProvider> policyDefaultContentProvider;

  private Provider<FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory> signOutDialogFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped, so each get builds a new deserialiser, always over the single shared Gson.
   */
  private Provider<Repository.Deserialiser<HandrailModel>> handrailDeserialiserProvider;

  private Provider<FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory> completeFragmentSubcomponentFactoryProvider;

  /**
   * DoubleCheck-scoped, so every handrail fetcher built from handrailFetcherProvider uses this one
   * repository.
   */
  private Provider<Repository<String, FetchOptions, HandrailModel>> handrailNetworkRepositoryProvider;

  private Provider<FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory> teaserFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped, so each get yields a new fetcher, but all of them share the handrail network
   * repository.
   */
  private Provider<ModelFetcher<HandrailModel>> handrailFetcherProvider;

  private Provider<FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

  /**
   * Raw type, so the compiler does not check what this provider yields against what the navigation
   * item manager factory expects. A change to the bound type has to be matched by hand.
   */
  private Provider navigationUnitFactoryProvider;

  private Provider<FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory> myNewsByTimeFragmentSubcomponentFactoryProvider;

  /**
   * DoubleCheck-scoped, so the navigation item manager and the prompt repository read the same
   * PolicyFeatureSetProvider.
   */
  private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;

  private Provider<FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory> newstreamFragmentSubcomponentFactoryProvider;

  private Provider<NavigationItemManager> navigationItemManagerProvider;

  private Provider<FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory> newstreamStoryFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped, so each PushService built at line 538 gets its own ChannelProvider.
   */
  private Provider<ChannelProvider> channelProvider;

  private Provider<FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory> imageAdFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped, so each PushService gets its own credentials factory.
   */
  private Provider<AirshipCredentialsFactory> airshipCredentialsFactoryProvider;

  private Provider<FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory> videoAdFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped, but every instance wraps the single DoubleCheck-scoped SharedPreferences accessor.
   */
  private Provider<SharedPreferencesConfigurationStore> sharedPreferencesConfigurationStoreProvider;

  private Provider<FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory> submenuSettingsFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped, so each get builds a new PushService. The scoped prompt repository keeps whichever
   * one it received at its own first creation.
   */
  private Provider<PushService> pushServiceProvider;

  private Provider<FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory> editMyNewsTabFragmentSubcomponentFactoryProvider;

  private Provider<PromptRepository> promptRepositoryProvider;

  private Provider<FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory> editMyNewsAddTopicsFragmentSubcomponentFactoryProvider;

  /**
   * Scoped, so the prompt manager and the prompt repository beneath it are both one per component.
   */
  private Provider<PromptManager> promptManagerProvider;

  private Provider<FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory> myNewsByTopicFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped, so the remote config asset and network repositories each get their own deserialiser.
   */
  private Provider<Repository.Deserialiser<Policy>> remoteConfigPolicyDeserialiserProvider;

  private Provider<FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory> navDrawerFragmentSubcomponentFactoryProvider;

  private Provider<Repository<String, NoOptions, Policy>> remoteConfigAssetRepositoryProvider;

  private Provider<FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.Factory> pictureGridFragmentSubcomponentFactoryProvider;

  private Provider<Repository<String, FetchOptions, Policy>> remoteConfigNetworkRepositoryProvider;

  private Provider<FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.Factory> myNewsItemsFragmentSubcomponentFactoryProvider;

  private Provider<BaseEndpointsConfiguration> remoteBaseEndpointsConfigurationProvider;

  private Provider<FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.Factory> editMyNewsTopicsFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped, so each get rebuilds the use cases over new asset and network repositories.
   */
  private Provider<RemoteConfigUseCases> remoteConfigUseCasesProvider;

  private Provider<FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent.Factory> genericItemPagerSubcomponentFactoryProvider;

  private Provider<Repository<String, FetchOptions, TrevorArticleResponse>> trevorArticleNetworkRepositoryProvider;

  private Provider<FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent.Factory> legacyNotificationSettingsFragmentSubcomponentFactoryProvider;

  private Provider<Repository<String, NoOptions, TrevorArticleResponse>> trevorArticleAssetRepositoryProvider;

  private Provider<FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent.Factory> genericCollectionPagerSubcomponentFactoryProvider;

  /**
   * Distinct from isFormFactorTabletProvider. The index and ABL mappers read this flag and the
   * search mapper reads the other, so merging the two changes which layout each screen picks.
   */
  private Provider<Boolean> isTabletProvider;

  private Provider<ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent.Factory> gridWidgetServiceSubcomponentFactoryProvider;

  private Provider<PolicyIndexConfigMapper> policyIndexConfigMapperProvider;

  private Provider<ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent.Factory> syncEventServiceSubcomponentFactoryProvider;

  /**
   * Read only by the search config mapper; see isTabletProvider.
   */
  private Provider<Boolean> isFormFactorTabletProvider;

  private Provider<ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory> syncServiceSubcomponentFactoryProvider;

  private Provider<PolicySearchConfigMapper> policySearchConfigMapperProvider;

  private Provider<BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent.Factory> headlineViewWidgetProviderSubcomponentFactoryProvider;

  private Provider<PolicyAblConfigMapper> policyAblConfigMapperProvider;

  /**
   * Unscoped, so every get builds a new interactor with new mappers.
   */
  private Provider<PolicyConfigInteractor> policyConfigInteractorProvider;

  /**
   * Raw type; the image id transformer factory at line 523 receives it without a type check.
   */
  private Provider moiraIdTransformerProvider;

  // Creates the subcomponent factory providers and the application-wide bindings.
  private void initialise(final RoomModule roomModule, final RemoteConfigModule remoteConfigModule,
      final ScreenLauncherModule screenLauncherModule, final LayoutInteractorModule layoutInteractorModule,
      final NoSignInProviderModule noSignInProviderModule, final Context applicationContextContextParam,
      final Configuration configurationParam) {
    // None of the subcomponent factory providers depends on another field, so this block may sit
    // anywhere in the method. Each get() builds a new factory object, so nothing is shared between
    // two requests for the same screen.
    this.articleFragmentSubcomponentFactoryProvider = new Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory>() {
      @Override
      public ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory get() {
        return new ArticleFragmentSubcomponentFactory();
      }
    };
    this.fullScreenGalleryFragmentSubcomponentFactoryProvider = new Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory>() {
      @Override
      public ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory get() {
        return new FullScreenGalleryFragmentSubcomponentFactory();
      }
    };
    this.singleItemArticleActivitySubcomponentFactoryProvider = new Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory>() {
      @Override
      public ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory get() {
        return new SingleItemArticleActivitySubcomponentFactory();
      }
    };
    this.multiItemArticleActivitySubcomponentFactoryProvider = new Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory>() {
      @Override
      public ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory get() {
        return new MultiItemArticleActivitySubcomponentFactory();
      }
    };
    this.videoWallActivitySubcomponentFactoryProvider = new Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory>() {
      @Override
      public VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory get() {
        return new VideoWallActivitySubcomponentFactory();
      }
    };
    this.indexFragmentSubcomponentFactoryProvider = new Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory>() {
      @Override
      public IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory get() {
        return new IndexFragmentSubcomponentFactory();
      }
    };
    this.topLevelActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory get() {
        return new TopLevelActivitySubcomponentFactory();
      }
    };
    this.widgetConfigureActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory get(
          ) {
        return new WidgetConfigureActivitySubcomponentFactory();
      }
    };
    this.deepLinkingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory get() {
        return new DeepLinkingActivitySubcomponentFactory();
      }
    };
    this.newsIndexActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory get() {
        return new NewsIndexActivitySubcomponentFactory();
      }
    };
    this.collectionPagerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory get() {
        return new CollectionPagerActivitySubcomponentFactory();
      }
    };
    this.baseActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory get() {
        return new BaseActivitySubcomponentFactory();
      }
    };
    this.itemActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory get() {
        return new ItemActivitySubcomponentFactory();
      }
    };
    this.newstreamActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory get() {
        return new NewstreamActivitySubcomponentFactory();
      }
    };
    this.searchActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory get() {
        return new SearchActivitySubcomponentFactory();
      }
    };
    this.editMyNewsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory get() {
        return new EditMyNewsActivitySubcomponentFactory();
      }
    };
    this.pictureGalleryGridActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory get(
          ) {
        return new PictureGalleryGridActivitySubcomponentFactory();
      }
    };
    this.subMenuSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory get(
          ) {
        return new SubMenuSettingsActivitySubcomponentFactory();
      }
    };
    this.webViewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory get() {
        return new WebViewActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.topLevelPagerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.Factory get(
          ) {
        return new TopLevelPagerFragmentSubcomponentFactory();
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    this.myNewsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory get() {
        return new MyNewsFragmentSubcomponentFactory();
      }
    };
    this.signOutDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory get(
          ) {
        return new SignOutDialogFragmentSubcomponentFactory();
      }
    };
    this.completeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory get() {
        return new CompleteFragmentSubcomponentFactory();
      }
    };
    this.teaserFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory get() {
        return new TeaserFragmentSubcomponentFactory();
      }
    };
    this.welcomeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
        return new WelcomeFragmentSubcomponentFactory();
      }
    };
    this.myNewsByTimeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory get(
          ) {
        return new MyNewsByTimeFragmentSubcomponentFactory();
      }
    };
    this.newstreamFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory get() {
        return new NewstreamFragmentSubcomponentFactory();
      }
    };
    this.newstreamStoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory get(
          ) {
        return new NewstreamStoryFragmentSubcomponentFactory();
      }
    };
    this.imageAdFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory get() {
        return new ImageAdFragmentSubcomponentFactory();
      }
    };
    this.videoAdFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory get() {
        return new VideoAdFragmentSubcomponentFactory();
      }
    };
    this.submenuSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory get(
          ) {
        return new SubmenuSettingsFragmentSubcomponentFactory();
      }
    };
    this.editMyNewsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory get(
          ) {
        return new EditMyNewsTabFragmentSubcomponentFactory();
      }
    };
    this.editMyNewsAddTopicsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory get(
          ) {
        return new EditMyNewsAddTopicsFragmentSubcomponentFactory();
      }
    };
    this.myNewsByTopicFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory get(
          ) {
        return new MyNewsByTopicFragmentSubcomponentFactory();
      }
    };
    this.navDrawerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory get() {
        return new NavDrawerFragmentSubcomponentFactory();
      }
    };
    this.pictureGridFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.Factory get() {
        return new PictureGridFragmentSubcomponentFactory();
      }
    };
    this.myNewsItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.Factory get(
          ) {
        return new MyNewsItemsFragmentSubcomponentFactory();
      }
    };
    this.editMyNewsTopicsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.Factory get(
          ) {
        return new EditMyNewsTopicsFragmentSubcomponentFactory();
      }
    };
    this.genericItemPagerSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent.Factory get() {
        return new GenericItemPagerSubcomponentFactory();
      }
    };
    this.legacyNotificationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent.Factory get(
          ) {
        return new LegacyNotificationSettingsFragmentSubcomponentFactory();
      }
    };
    this.genericCollectionPagerSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent.Factory get(
          ) {
        return new GenericCollectionPagerSubcomponentFactory();
      }
    };
    this.gridWidgetServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent.Factory get() {
        return new GridWidgetServiceSubcomponentFactory();
      }
    };
    this.syncEventServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent.Factory get() {
        return new SyncEventServiceSubcomponentFactory();
      }
    };
    this.syncServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory get() {
        return new SyncServiceSubcomponentFactory();
      }
    };
    this.headlineViewWidgetProviderSubcomponentFactoryProvider = new Provider<BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent.Factory get(
          ) {
        return new HeadlineViewWidgetProviderSubcomponentFactory();
      }
    };
    this.gridViewWidgetProviderSubcomponentFactoryProvider = new Provider<BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent.Factory get(
          ) {
        return new GridViewWidgetProviderSubcomponentFactory();
      }
    };
    // From here on, order matters. Each create(...) receives the field's value at the moment it
    // runs, so a provider must be assigned on a line above every line that passes it. Moving a
    // line above its dependency hands null to that factory. This provider returns the same
    // application context on every get.
    this.contextProvider = InstanceFactory.create(applicationContextContextParam);
    // One Gson per component, shared by the policy, follow-topics and handrail extractors.
    this.gsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create());
    this.policyExtractorProvider = PolicyFetcherModule_ProvideExtractorFactory.create(gsonProvider);
    this.policyAssetRepositoryProvider = PolicyFetcherModule_ProvideAssetRepositoryFactory.create(contextProvider, policyExtractorProvider);
    // SingleCheck caches the instance but does not lock, unlike the DoubleCheck providers around
    // it.
    this.commonNetworkUtilProvider = SingleCheck.provider(CommonNetworkUtil_Factory.create(contextProvider));
    // One OkHttp client factory serves the policy, follow-topics, handrail, image, remote config
    // and article repositories, so any change to it reaches all of them.
    this.okHttpClientFactoryProvider = DoubleCheck.provider(DownloadManagerModule_ProvideOkHttpClientFactoryFactory.create(contextProvider, commonNetworkUtilProvider));
    this.policyNetworkRepositoryProvider = PolicyFetcherModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactoryProvider, policyExtractorProvider);
    // Unscoped; the policy fetcher and the endpoint provider each receive this provider and call
    // it on their own.
    this.baseEndpointConfigurationProvider = BaseModule_ProvideBaseEndpointConfigurationFactory.create(contextProvider);
    // A single policy fetcher. The feature, configuration, endpoint, image, default content and
    // feature set providers all wrap it and are scoped themselves, so they all read the same
    // fetcher.
    this.policyFetcherProvider = DoubleCheck.provider(PolicyFetcherModule_ProvidePolicyFetcherFactory.create(policyAssetRepositoryProvider, policyNetworkRepositoryProvider, baseEndpointConfigurationProvider));
    this.policyFeatureConfigurationProvider = DoubleCheck.provider(PolicyFeatureConfigurationProvider_Factory.create(contextProvider, policyFetcherProvider));
    this.sharedPreferencesAccessorProvider = DoubleCheck.provider(PreferencesProviderModule_ProvideSharedPreferencesAccessorFactory.create(contextProvider));
    this.followDataSourceProvider = FollowManagerModule_ProvideDataSourceFactory.create(contextProvider);
    this.policyConfigurationProvider = DoubleCheck.provider(PolicyConfigurationProvider_Factory.create(policyFetcherProvider));
    // The raw (Provider) cast drops the type argument. If the type bound to policyFetcherProvider
    // changes, every consumer cast this way must be checked by hand.
    this.policyEndpointProvider = DoubleCheck.provider(PolicyEndpointProvider_Factory.create(baseEndpointConfigurationProvider, (Provider) policyFetcherProvider));
    this.followTopicsExtractorProvider = FollowTopicsFetcherModule_ProvideExtractorFactory.create(gsonProvider);
    // The repository is scoped but the fetcher built over it on the next line is not. Every
    // follow-topics fetcher is new, and all of them share this repository.
    this.followTopicsNetworkRepositoryProvider = DoubleCheck.provider(FollowTopicsFetcherModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactoryProvider, (Provider) policyEndpointProvider, followTopicsExtractorProvider));
    this.followTopicsFetcherProvider = FollowTopicsFetcherModule_ProvideFetcherFactory.create((Provider) policyEndpointProvider, followTopicsNetworkRepositoryProvider);
    // One FollowManager per component. The navigation unit factory, the navigation item manager
    // and the prompt repository all receive it, so they see the same follow state.
    this.followManagerProvider = DoubleCheck.provider(FollowManagerModule_ProvideFollowManagerFactory.create(followDataSourceProvider, (Provider) policyConfigurationProvider, followTopicsFetcherProvider));
    this.policyImageConfigurationProvider = DoubleCheck.provider(PolicyImageConfigurationProvider_Factory.create((Provider) policyFetcherProvider));
    // Unscoped, so each get of the image id transformer builds a new Moira transformer. The scoped
    // image manager keeps the one it received at its first creation.
    this.moiraIdTransformerProvider = ImageTransformerModule_ProvideMoiraIdTransformerFactory.create((Provider) policyEndpointProvider, (Provider) policyImageConfigurationProvider);
    this.assetImageIdTransformerProvider = ImageTransformerModule_ProvideAssetImageIdTransformerFactory.create(contextProvider);
    // The images id transformer factory is created inline and never cached at this level.
    this.imageIdTransformerProvider = ImageTransformerModule_ProvideImageIdTransformerFactory.create(moiraIdTransformerProvider, ImageTransformerModule_ProvideImagesIdTransformerFactory.create(), assetImageIdTransformerProvider);
    this.imageManagerProvider = DoubleCheck.provider(ImageManagerModule_ProvideImageManagerFactory.create(contextProvider, okHttpClientFactoryProvider, imageIdTransformerProvider));
    // The echo producer factory is created inline here and again at line 527. Neither copy is
    // cached, so the echo creator and the tracking service each ask the module separately.
    this.echoCreatorProvider = EchoModule_ProvideEchoCreatorFactory.create(contextProvider, EchoModule_ProvideEchoProducerFactory.create());
    // The echo client comes from noSignInProviderModule and is cached, so the tracking service on
    // the next line and any other reader share one client.
    this.echoProvider = DoubleCheck.provider(NoSignInProviderModule_ProvideEcho$app_arabicGooglePlayReleaseFactory.create(noSignInProviderModule, echoCreatorProvider));
    this.trackingServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsServicesFactory.create(echoProvider, EchoModule_ProvideEchoProducerFactory.create()));
    this.policyDefaultContentProvider = DoubleCheck.provider(PolicyDefaultContentProvider_Factory.create(policyFetcherProvider));
    this.handrailDeserialiserProvider = HandrailFetcherModule_ProvideExtractorFactory.create(gsonProvider);
    // Needs the OkHttp factory, the endpoint provider and the handrail deserialiser assigned
    // above.
    this.handrailNetworkRepositoryProvider = DoubleCheck.provider(HandrailFetcherModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactoryProvider, (Provider) policyEndpointProvider, handrailDeserialiserProvider));
    this.handrailFetcherProvider = HandrailFetcherModule_ProvideHandrailFetcherFactory.create((Provider) policyEndpointProvider, handrailNetworkRepositoryProvider);
    // Unscoped. The navigation item manager holds this provider and calls it for each unit factory
    // it needs.
    this.navigationUnitFactoryProvider = NavigationItemModule_ProvideNavigationUnitFactoryFactory.create(contextProvider, handrailFetcherProvider, (Provider) followManagerProvider);
    this.policyFeatureSetProvider = DoubleCheck.provider(PolicyFeatureSetProvider_Factory.create(policyFetcherProvider));
    // Reads lines 528, 532, 519 and 533, so it must stay below all four.
    this.navigationItemManagerProvider = DoubleCheck.provider(NavigationItemModule_ProvideNavigationItemManagerFactory.create((Provider) policyDefaultContentProvider, navigationUnitFactoryProvider, (Provider) followManagerProvider, (Provider) policyFeatureSetProvider));
    this.channelProvider = ChannelProvider_Factory.create(contextProvider);
    this.airshipCredentialsFactoryProvider = AirshipCredentialsFactory_Factory.create(contextProvider);
    this.sharedPreferencesConfigurationStoreProvider = SharedPreferencesConfigurationStore_Factory.create(sharedPreferencesAccessorProvider);
    // Unscoped, and each of its three collaborators is unscoped too, so every get builds a new
    // PushService with new collaborators.
    this.pushServiceProvider = PushServiceModule_ProvidePushServiceFactory.create(contextProvider, (Provider) channelProvider, (Provider) airshipCredentialsFactoryProvider, (Provider) sharedPreferencesConfigurationStoreProvider);
    // Scoped, so the repository keeps the PushService and FollowManager it gets at first creation
    // for the life of the component.
    this.promptRepositoryProvider = DoubleCheck.provider(PromptModule_ProvidePromptRepositoryFactory.create(contextProvider, (Provider) followManagerProvider, pushServiceProvider, (Provider) policyFeatureSetProvider));
    this.promptManagerProvider = DoubleCheck.provider(PromptModule_ProvidePromptPresenterFactory.create(promptRepositoryProvider));
    // The remote config bindings call methods on the remoteConfigModule instance passed into
    // initialise, not on static methods.
    this.remoteConfigPolicyDeserialiserProvider = RemoteConfigModule_ProvidePolicyExtractorFactory.create(remoteConfigModule);
    this.remoteConfigAssetRepositoryProvider = RemoteConfigModule_ProvideAssetRepositoryFactory.create(remoteConfigModule, contextProvider, remoteConfigPolicyDeserialiserProvider);
    this.remoteConfigNetworkRepositoryProvider = RemoteConfigModule_ProvideNetworkRepositoryFactory.create(remoteConfigModule, okHttpClientFactoryProvider, remoteConfigPolicyDeserialiserProvider);
    this.remoteBaseEndpointsConfigurationProvider = RemoteConfigModule_ProvideBaseEndpointsConfigurationFactory.create(remoteConfigModule, contextProvider);
    // Built by a video-wall module factory, yet it also feeds the article network repository and
    // the policy config interactor. It is unscoped, so each of those gets its own use cases.
    this.remoteConfigUseCasesProvider = TrevorVideoWallInteractorModule_ProvideEndPointInteractorFactory.create(remoteConfigAssetRepositoryProvider, remoteConfigNetworkRepositoryProvider, remoteBaseEndpointsConfigurationProvider);
    // The response extractor factory is created inline here and again on the next line, so the
    // network and asset article repositories never share an extractor provider.
    this.trevorArticleNetworkRepositoryProvider = TrevorArticleInteractorModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactoryProvider, TrevorArticleInteractorModule_ProvideResponseExtractorFactory.create(), remoteConfigUseCasesProvider);
    this.trevorArticleAssetRepositoryProvider = TrevorArticleInteractorModule_ProvideAssetRepositoryFactory.create(contextProvider, TrevorArticleInteractorModule_ProvideResponseExtractorFactory.create());
    // Asks the layout interactor module with the application context. It is unscoped, so the flag
    // is produced again on each get rather than fixed at startup.
    this.isTabletProvider = LayoutInteractorModule_ProvideIsTabletFactory.create(layoutInteractorModule, contextProvider);
    // The index mapper reads isTabletProvider; the search mapper two lines down reads the
    // form-factor flag instead.
    this.policyIndexConfigMapperProvider = PolicyIndexConfigMapper_Factory.create(isTabletProvider);
    this.isFormFactorTabletProvider = LayoutInteractorModule_ProvideIsFormFactorTabletFactory.create(layoutInteractorModule, contextProvider);
    this.policySearchConfigMapperProvider = PolicySearchConfigMapper_Factory.create(isFormFactorTabletProvider);
    this.policyAblConfigMapperProvider = PolicyAblConfigMapper_Factory.create(isTabletProvider);
    // Six of the eight arguments are inline or unscoped factories, so each interactor built here
    // gets new mappers and new local use cases. Only the remote config use cases and the endpoints
    // configuration come from fields assigned above.
    this.policyConfigInteractorProvider = PolicyConfigInteractor_Factory.create(remoteConfigUseCasesProvider, TrevorIndexInteractorModule_ProvideLocalConfigUseCasesFactory.create(), PolicyVideoWallMapper_Factory.create(), policyIndexConfigMapperProvider, PolicyArticleConfigMapper_Factory.create(), policySearchConfigMapperProvider, policyAblConfigMapperProvider, remoteBaseEndpointsConfigurationProvider);
  }
}
