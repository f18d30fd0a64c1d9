package bbc.mobile.news.v3.di;

import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;

import bbc.mobile.news.trevorarticleinteractor.ArticleConfigUseCase;
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse;
import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase;
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor;
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse;
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideAdvertStatusProviderFactory;
import bbc.mobile.news.v3.common.database.room.AppDatabase;
import bbc.mobile.news.v3.common.database.room.RoomModule;
import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.images.AssetImageIdTransformer;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.managers.followmanager.DataSource;
import bbc.mobile.news.v3.common.managers.followmanager.DataSourceFollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.prompt.PromptRepository;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyABLFeatureProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyImageConfigurationProvider;
import bbc.mobile.news.v3.common.provider.preferences.PreferencesProviderModule_ProvideAnalyticsConfigurationProviderFactory;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager;
import bbc.mobile.news.v3.managers.MetricsManager;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.model.app.HandrailModel;
import bbc.mobile.news.v3.model.app.LocalNewsModel;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.LocationResults;
import bbc.mobile.news.v3.push.SharedPreferencesConfigurationStore;
import bbc.mobile.news.v3.push.airship.AirshipCredentialsFactory;
import bbc.mobile.news.v3.push.channel.ChannelProvider;
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;
import bbc.mobile.news.v3.util.policy.mappers.PolicyAblConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicyIndexConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicySearchConfigMapper;
import bbc.mobile.news.videowallinteractor.GetVideoWall;
import bbc.mobile.news.videowallinteractor.VideoWallConfigUseCase;
import bbc.mobile.news.videowallinteractor.model.VideoWallResponse;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;
import com.quarator.news.remoteconfiguration.model.Policy;
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;
import com.google.gson.Gson;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.news.echo.EchoCreator;
import uk.co.quarator.news.endpoint.SearchEndpointProvider;
import uk.co.quarator.news.push.PushService;
import uk.co.quarator.news.pushui.optin.OptInMessage;
import uk.co.quarator.chrysalis.abl.model.ContentResponse;
import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.common.CommonNetworkUtil;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;
import uk.co.quarator.rubik.indexinteractor.usecase.IndexUseCase;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
import uk.co.quarator.rubik.legacybridgeinteractor.IndexBridgeUseCase;
import uk.co.quarator.rubik.medianotification.MediaNotification;
import uk.co.quarator.rubik.medianotification.MediaNotificationBinder;
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceController;
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceLauncher;
import uk.co.quarator.rubik.medianotification.smp.SMPStateObserver;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;
import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.audio.notification.NotificationObserver;
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

/**
 * Application-wide injector. The constructor is private, so instances come only from factory(). It
 * keeps the Context and four module instances as fields because accessor methods read them after
 * construction. RoomModule and Configuration are used only during initialisation, so they are not
 * stored.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  private final Context context;

  private final NoSignInProviderModule noSignInProviderModule;

  private final ScreenLauncherModule screenLauncherModule;

  private final RemoteConfigModule remoteConfigModule;

  private final LayoutInteractorModule layoutInteractorModule;

  /**
   * Every Provider field stays null until initialise and initProviders have run in the
   * constructor. A new field must be assigned there, or its first get() throws
   * NullPointerException.
   */
  private Provider<FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>
      settingsFragmentSubcomponentFactoryProvider;

  private Provider<TrackingService> trackingServiceProvider;

  /**
   * Asset repositories take NoOptions, so callers cannot pass fetch settings to them. The matching
   * network repositories take FetchOptions instead, and fetchOptionModifierProvider supplies an
   * OptionModifier over that type.
   */
  private Provider<Repository<String, NoOptions, LayoutResponse>> layoutAssetRepositoryProvider;

  private Provider<FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory>
      myNewsFragmentSubcomponentFactoryProvider;

  private Provider<PolicyDefaultContentProvider> policyDefaultContentProvider;

  private Provider<Repository<String, FetchOptions, LayoutResponse>> layoutNetworkRepositoryProvider;

  private Provider<FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory>
      signOutDialogFragmentSubcomponentFactoryProvider;

  private Provider<Repository.Deserialiser<HandrailModel>> handrailDeserialiserProvider;

  private Provider<LayoutInteractor> layoutInteractorProvider;

  private Provider<FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory>
      completeFragmentSubcomponentFactoryProvider;

  private Provider<Repository<String, FetchOptions, HandrailModel>> handrailNetworkRepositoryProvider;

  private Provider<IndexConfigUseCase> indexConfigUseCaseProvider;

  private Provider<FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory>
      teaserFragmentSubcomponentFactoryProvider;

  private Provider<ModelFetcher<HandrailModel>> handrailFetcherProvider;

  private Provider<IndexUseCase> indexUseCaseProvider;

  private Provider<FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>
      welcomeFragmentSubcomponentFactoryProvider;

  /**
   * This is a raw Provider, so get() returns Object and the caller must cast. A wrong cast fails
   * only at run time with ClassCastException, not at compile time.
   */
  private Provider rawHandrailProvider;

  private Provider<IndexBridgeUseCase> indexBridgeUseCaseProvider;

  private Provider<FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory>
      myNewsByTimeFragmentSubcomponentFactoryProvider;

  private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;

  private Provider<ABLConfigUseCase> ablConfigUseCaseProvider;

  private Provider<FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory>
      newstreamFragmentSubcomponentFactoryProvider;

  private Provider<NavigationItemManager> navigationItemManagerProvider;

  private Provider<Repository<String, FetchOptions, ContentResponse>> contentNetworkRepositoryProvider;

  private Provider<FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory>
      newstreamStoryFragmentSubcomponentFactoryProvider;

  private Provider<ChannelProvider> channelProvider;

  private Provider<Repository<String, NoOptions, ContentResponse>> contentAssetRepositoryProvider;

  private Provider<FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory>
      imageAdFragmentSubcomponentFactoryProvider;

  private Provider<AirshipCredentialsFactory> airshipCredentialsFactoryProvider;

  private Provider<ABLInteractor> ablInteractorProvider;

  private Provider<FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory>
      videoAdFragmentSubcomponentFactoryProvider;

  private Provider<SharedPreferencesConfigurationStore> configurationStoreProvider;

  private Provider<PolicyABLFeatureProvider> policyAblFeatureProvider;

  private Provider<FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory>
      submenuSettingsFragmentSubcomponentFactoryProvider;

  private Provider<PushService> pushServiceProvider;

  private Provider<ABLFeatureProvider> ablFeatureProvider;

  private Provider<FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory>
      editMyNewsTabFragmentSubcomponentFactoryProvider;

  private Provider<PromptRepository> promptRepositoryProvider;

  private Provider<FetchContentUseCase> ablFetchContentUseCaseProvider;

  private Provider<FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory>
      editMyNewsAddTopicsFragmentSubcomponentFactoryProvider;

  private Provider<PromptManager> promptManagerProvider;

  private Provider<PolicyChangeNotifier> policyChangeNotifierProvider;

  private Provider<FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory>
      myNewsByTopicFragmentSubcomponentFactoryProvider;

  private Provider<Repository.Deserialiser<Policy>> policyDeserialiserProvider;

  private Provider<SearchEndpointProvider> searchEndpointProvider;

  private Provider<FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory>
      navDrawerFragmentSubcomponentFactoryProvider;

  private Provider<Repository<String, NoOptions, Policy>> policyAssetRepositoryProvider;

  private Provider<Repository.Deserialiser<ItemContent>> itemContentDeserialiserProvider;

  private Provider<FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.Factory>
      pictureGridFragmentSubcomponentFactoryProvider;

  private Provider<Repository<String, FetchOptions, Policy>> policyNetworkRepositoryProvider;

  private Provider<Repository.OptionModifier<FetchOptions>> fetchOptionModifierProvider;

  private Provider<FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.Factory>
      myNewsItemsFragmentSubcomponentFactoryProvider;

  private Provider<BaseEndpointsConfiguration> baseEndpointsConfigurationProvider;

  /**
   * This field and itemNetworkRepositoryProvider share the type Repository<String, FetchOptions,
   * ItemContent>. The compiler cannot catch one being used for the other, so match them by name.
   */
  private Provider<Repository<String, FetchOptions, ItemContent>> itemContentNetworkRepositoryProvider;

  private Provider<FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.Factory>
      editMyNewsTopicsFragmentSubcomponentFactoryProvider;

  private Provider<RemoteConfigUseCases> remoteConfigUseCasesProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent.Factory>
      genericItemPagerSubcomponentFactoryProvider;

  private Provider<Repository<String, FetchOptions, TrevorArticleResponse>> articleNetworkRepositoryProvider;

  private Provider<MetricsManager> metricsManagerProvider;

  private Provider<FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent.Factory>
      legacyNotificationSettingsFragmentSubcomponentFactoryProvider;

  private Provider<Repository<String, NoOptions, TrevorArticleResponse>> articleAssetRepositoryProvider;

  private Provider<WalkThroughManager> walkThroughManagerProvider;

  private Provider<FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent.Factory>
      genericCollectionPagerSubcomponentFactoryProvider;

  /**
   * This field and otherFeatureFlagProvider have the same type, Provider<Boolean>, but hold
   * different bindings. Swapping them still compiles, so only the field name tells them apart.
   */
  private Provider<Boolean> featureFlagProvider;

  private Provider<Repository.Cache<Empty, Location>> locationCacheProvider;

  private Provider<ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent.Factory>
      gridWidgetServiceSubcomponentFactoryProvider;

  private Provider<PolicyIndexConfigMapper> policyIndexConfigMapperProvider;

  private Provider<Broker<Empty, FetchOptions, Location>> locationBrokerProvider;

  private Provider<ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent.Factory>
      syncEventServiceSubcomponentFactoryProvider;

  private Provider<Boolean> otherFeatureFlagProvider;

  /**
   * This repository is keyed by Empty, so it holds a single Location with no lookup key.
   * localNewsRepositoryProvider then uses a Location as its key to fetch the local news list.
   */
  private Provider<Repository<Empty, FetchOptions, Location>> locationRepositoryProvider;

  private Provider<ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory>
      syncServiceSubcomponentFactoryProvider;

  private Provider<PolicySearchConfigMapper> policySearchConfigMapperProvider;

  private Provider<Repository.Cache<Location, List<LocalNewsModel>>> localNewsCacheProvider;

  private Provider<BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent.Factory>
      headlineViewWidgetProviderSubcomponentFactoryProvider;

  private Provider<PolicyAblConfigMapper> policyAblConfigMapperProvider;

  private Provider<Repository.Deserialiser<LocationResults>> locationResultsDeserialiserProvider;

  private Provider<BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent.Factory>
      gridViewWidgetProviderSubcomponentFactoryProvider;

  private Provider<PolicyConfigInteractor> policyConfigInteractorProvider;

  private Provider<Repository<String, FetchOptions, LocationResults>> locationResultsRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<ArticleConfigUseCase> articleConfigUseCaseProvider;

  private Provider<Fetcher<Location, LocationResults>> locationResultsFetcherProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ArticleUseCase> articleUseCaseProvider;

  private Provider<Fetcher<String, LocationResults>> locationResultsByKeyFetcherProvider;

  private Provider<Repository.Deserialiser<PolicyModel>> policyModelDeserialiserProvider;

  /**
   * This field and ablFetchContentUseCaseProvider share the type FetchContentUseCase, so passing
   * the wrong one still compiles. One serves the article flow and the other the ABL flow.
   */
  private Provider<FetchContentUseCase> articleFetchContentUseCaseProvider;

  private Provider<Broker<Location, FetchOptions, List<LocalNewsModel>>> localNewsBrokerProvider;

  private Provider<Repository<String, NoOptions, PolicyModel>> policyModelAssetRepositoryProvider;

  private Provider<Set<PlayoutWindow.PluginFactory>> playoutPluginFactoriesProvider;

  private Provider<Repository<Location, FetchOptions, List<LocalNewsModel>>> localNewsRepositoryProvider;

  private Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory>
      articleFragmentSubcomponentFactoryProvider;

  private Provider<CommonNetworkUtil> commonNetworkUtilProvider;

  private Provider<SMP> smpProvider;

  private Provider<Repository<String, FetchOptions, ItemContent>> itemNetworkRepositoryProvider;

  private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory>
      fullScreenGalleryFragmentSubcomponentFactoryProvider;

  private Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private Provider<MediaNotificationServiceLauncher> mediaNotificationServiceLauncherProvider;

  private Provider<Repository<String, NoOptions, ItemContent>> itemAssetRepositoryProvider;

  private Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory>
      singleItemArticleActivitySubcomponentFactoryProvider;

  private Provider<Repository<String, FetchOptions, PolicyModel>> policyModelNetworkRepositoryProvider;

  private Provider<NotificationSystemImpl.BroadcastInterface> broadcastInterfaceProvider;

  private Provider<ItemFetcher<ItemContent>> itemFetcherProvider;

  private Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory>
      multiItemArticleActivitySubcomponentFactoryProvider;

  /**
   * The type is written with its full package name because the simple name
   * BaseEndpointsConfiguration is already imported from com.quarator.news.remoteconfiguration. The two
   * are unrelated types, and this one belongs to the v3 endpoints package.
   */
  private Provider<bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration>
      v3BaseEndpointsConfigurationProvider;

  private Provider<NotificationObserver> notificationObserverProvider;

  private Provider<Fetcher<Empty, LocalNewsState>> localNewsStateFetcherProvider;

  private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory>
      videoWallActivitySubcomponentFactoryProvider;

  private Provider<PolicyFetcher> policyFetcherProvider;

  private Provider<NotificationSystemImpl.BroadcastInterface.BroadcastObserver> broadcastObserverProvider;

  private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory>
      indexFragmentSubcomponentFactoryProvider;

  private Provider<PolicyFeatureConfigurationProvider> policyFeatureConfigurationProvider;

  private Provider<MediaNotificationServiceController> mediaNotificationServiceControllerProvider;

  private Provider<ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory>
      topLevelActivitySubcomponentFactoryProvider;

  private Provider<AsyncInitialiser<SharedPreferencesAccessor>> preferencesAccessorInitialiserProvider;

  private Provider<SMPStateObserver> smpStateObserverProvider;

  private Provider<ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory>
      widgetConfigureActivitySubcomponentFactoryProvider;

  private Provider<DataSource> dataSourceProvider;

  private Provider<MediaNotificationBinder> mediaNotificationBinderProvider;

  private Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory>
      deepLinkingActivitySubcomponentFactoryProvider;

  private Provider<PolicyConfigurationProvider> policyConfigurationProvider;

  private Provider<MediaNotification> mediaNotificationProvider;

  private Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory>
      newsIndexActivitySubcomponentFactoryProvider;

  private Provider<PolicyEndpointProvider> policyEndpointProvider;

  private Provider<PreferencesProvider> preferencesProvider;

  private Provider<ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory>
      collectionPagerActivitySubcomponentFactoryProvider;

  private Provider<Repository.Deserialiser<FollowingJsonModel>> followingDeserialiserProvider;

  private Provider<MediaPlayerOption> mediaPlayerOptionProvider;

  private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory>
      baseActivitySubcomponentFactoryProvider;

  private Provider<Repository<String, FetchOptions, FollowingJsonModel>> followingNetworkRepositoryProvider;

  private Provider<AVStatisticsProviderFactory> avStatisticsProviderFactoryProvider;

  private Provider<ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory>
      itemActivitySubcomponentFactoryProvider;

  private Provider<ModelFetcher<FollowingJsonModel>> followingFetcherProvider;

  private Provider<ScreenLauncherContract.Launcher> screenLauncherProvider;

  private Provider<ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory>
      newstreamActivitySubcomponentFactoryProvider;

  private Provider<DataSourceFollowManager> dataSourceFollowManagerProvider;

  private Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  private Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory>
      searchActivitySubcomponentFactoryProvider;

  private Provider<PolicyImageConfigurationProvider> policyImageConfigurationProvider;

  private Provider<Repository<String, FetchOptions, VideoWallResponse>> videoWallNetworkRepositoryProvider;

  private Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory>
      editMyNewsActivitySubcomponentFactoryProvider;

  /**
   * This is another raw Provider, so get() returns Object and needs an unchecked cast at the use
   * site.
   */
  private Provider rawImageProvider;

  private Provider<VideoWallConfigUseCase> videoWallConfigUseCaseProvider;

  private Provider<ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory>
      pictureGalleryGridActivitySubcomponentFactoryProvider;

  private Provider<AssetImageIdTransformer> assetImageIdTransformerProvider;

  private Provider<GetVideoWall> getVideoWallProvider;

  private Provider<ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory>
      subMenuSettingsActivitySubcomponentFactoryProvider;

  private Provider<ImageIdTransformer> imageIdTransformerProvider;

  private Provider<VideoWallUseCase> videoWallUseCaseProvider;

  private Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory>
      webViewActivitySubcomponentFactoryProvider;

  private Provider<ImageManager> imageManagerProvider;

  private Provider<Repository<String, FetchOptions, TrevorIndexResponse>> indexNetworkRepositoryProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<EchoCreator> echoCreatorProvider;

  private Provider<Repository<String, NoOptions, TrevorIndexResponse>> indexAssetRepositoryProvider;

  private Provider<FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.Factory>
      topLevelPagerFragmentSubcomponentFactoryProvider;

  private Provider<Echo> echoProvider;

  private Provider<Repository.Deserialiser<LayoutResponse>> layoutDeserialiserProvider;

  /**
   * This is the only way to build the injector, because the constructor is private. Each call
   * returns a new Factory, and nothing here shares one Factory between calls.
   */
  public static ComponentApplicationInjector.Factory factory() {
    return new DaggerComponentApplicationInjector.Factory();
  }

  /**
   * There is no field or module instance behind this accessor. Every call goes straight to the
   * static provideAdvertStatusProvider method, so this class keeps no instance between calls.
   */
  @Override
  public AdvertStatusProvider advertStatusProvider() {
    return AdvertModule_ProvideAdvertStatusProviderFactory.provideAdvertStatusProvider();
  }

  /**
   * Each call runs the static factory method again, passing the current value from
   * preferencesAccessorInitialiserProvider. So the result depends on whatever that
   * AsyncInitialiser holds at the time of the call. This class does not cache the result.
   */
  @Override
  public AnalyticsConfigurationProvider analyticsConfigurationProvider() {
    return PreferencesProviderModule_ProvideAnalyticsConfigurationProviderFactory.provideAnalyticsConfigurationProvider(preferencesAccessorInitialiserProvider.get());
  }

  /**
   * Callers see only the FeatureConfigurationProvider interface, but the value always comes from
   * the policy-backed binding. Whether the same instance comes back on every call depends on how
   * that provider was set up in initialisation.
   */
  @Override
  public FeatureConfigurationProvider featureConfigurationProvider() {
    return policyFeatureConfigurationProvider.get();
  }

  /**
   * FollowManager is served by the DataSourceFollowManager binding. Changing which FollowManager
   * the app gets means changing that binding, not this method.
   */
  @Override
  public FollowManager followManager() {
    return dataSourceFollowManagerProvider.get();
  }

  /**
   * This method has no backing Provider and builds a new asset repository each time it is called.
   * It needs remoteConfigModule and context, which the constructor assigns before any
   * initialisation runs. The policy extractor is also obtained afresh from the same module on each
   * call.
   */
  private Repository<String, NoOptions, Policy> assetPolicyRepository() {
    return RemoteConfigModule_ProvideAssetRepositoryFactory.provideAssetRepository(remoteConfigModule, context, RemoteConfigModule_ProvidePolicyExtractorFactory.providePolicyExtractor(remoteConfigModule));
  }

  /**
   * This method builds a new OptInMessage on every call from the stored context and the result of
   * optInMessageCallback(). The message is not kept in a field.
   */
  private OptInMessage optInMessage() {
    return PushServiceModule_ProvideOptInMessageFactory.provideOptInMessage(context, optInMessageCallback());
  }

  /**
   * The parameter order must match how the Factory calls this constructor. Modules of different
   * types cannot be swapped by mistake, because each parameter has its own type.
   */
  private DaggerComponentApplicationInjector(RoomModule roomModuleParam,
      RemoteConfigModule remoteConfigModuleParam, ScreenLauncherModule screenLauncherModuleParam,
      LayoutInteractorModule layoutInteractorModuleParam,
      NoSignInProviderModule noSignInProviderModuleParam, Context contextParam,
      Configuration configurationParam) {
    // The plain fields are assigned before initialise and initProviders. This means any private
    // builder method that reads context or a module, such as assetPolicyRepository, already works
    // if it is reached during initialisation.
    this.context = contextParam;
    this.noSignInProviderModule = noSignInProviderModuleParam;
    this.screenLauncherModule = screenLauncherModuleParam;
    this.remoteConfigModule = remoteConfigModuleParam;
    this.layoutInteractorModule = layoutInteractorModuleParam;
    // initialise runs before initProviders. Providers built in the second call may take fields set
    // by the first call as their dependencies, so these two calls must stay in this order.
    initialise(roomModuleParam, remoteConfigModuleParam, screenLauncherModuleParam, layoutInteractorModuleParam, noSignInProviderModuleParam, contextParam, configurationParam);
    initProviders(roomModuleParam, remoteConfigModuleParam, screenLauncherModuleParam, layoutInteractorModuleParam, noSignInProviderModuleParam, contextParam, configurationParam);
  }
}
