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
import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.common.database.room.AppDatabase;
import bbc.mobile.news.v3.common.database.room.RoomModule;
import bbc.mobile.news.v3.common.database.room.RoomModule_ProvideAppDatabaseFactory;
import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideAssetRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemResolverFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideNetworkRepositoryWithCacheFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideLocatorFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideLocatorRegionFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.local.LocalNewsModule_ProvideLocalNewsCacheFactory;
import bbc.mobile.news.v3.common.local.LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory;
import bbc.mobile.news.v3.common.local.LocalNewsModule_ProvideLocalNewsRegionBrokerFactory;
import bbc.mobile.news.v3.common.local.LocalNewsModule_ProvideLocalNewsStateFactory;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideCachedLocationRepositoryFactory;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideLocationCacheFactory;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideLocationProcesssorFactory;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyABLFeatureProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyABLFeatureProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.common.provider.preferences.PreferencesProviderModule_ProvideMenuStateProviderFactory;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughModule_ProvideWalkThroughManagerFactory;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelLogoGestureListener;
import bbc.mobile.news.v3.managers.MetricsManager;
import bbc.mobile.news.v3.managers.MetricsModule_ProvideMetricsManagerFactory;
import bbc.mobile.news.v3.managers.SyncManager;
import bbc.mobile.news.v3.model.app.LocalNewsModel;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.LocationResults;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingPresenter;
import bbc.mobile.news.v3.ui.survey.SurveyHelper;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView;
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;
import bbc.mobile.news.videowallinteractor.GetVideoWall;
import bbc.mobile.news.videowallinteractor.GetVideoWall_Factory;
import bbc.mobile.news.videowallinteractor.VideoWallConfigUseCase;
import bbc.mobile.news.videowallinteractor.model.VideoWallResponse;
import bbc.mobile.news.videowallinteractor.model.mapper.VideoWallResponseMapper_Factory;
import bbc.mobile.news.videowallinteractor.util.SchedulerProvider_Factory;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;
import com.quarator.news.remoteconfiguration.model.Policy;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.news.endpoint.SearchEndpointProvider;
import uk.co.quarator.chrysalis.abl.model.ContentResponse;
import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase;
import uk.co.quarator.rubik.common.CommonNetworkUtil;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;
import uk.co.quarator.rubik.indexinteractor.usecase.IndexUseCase;
import uk.co.quarator.rubik.legacybridgeinteractor.IndexBridgeUseCase;
import uk.co.quarator.rubik.legacybridgeinteractor.IndexBridgeUseCase_Factory;
import uk.co.quarator.rubik.medianotification.MediaNotification;
import uk.co.quarator.rubik.medianotification.MediaNotificationBinder;
import uk.co.quarator.rubik.medianotification.MediaNotificationBinder_Factory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideBinderFactory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideBroadcastFactory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideBroadcastObserverFactory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideInteractionObserverFactory;
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceController;
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceController_Factory;
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceLauncher;
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceLauncher_Factory;
import uk.co.quarator.rubik.medianotification.smp.SMPStateObserver;
import uk.co.quarator.rubik.medianotification.smp.SMPStateObserver_Factory;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption;
import uk.co.quarator.rubik.mediaplayer.SMPPluginModule_AddExitFullScreenPluginFactory;
import uk.co.quarator.rubik.mediaplayer.SMPPluginModule_AddResumeAtLastPositionPluginFactory;
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule_ProvidesSMPFactory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.audio.notification.NotificationObserver;
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

/**
 * Holds one Provider per dependency of the application graph. A provider wrapped in DoubleCheck
 * hands out a single shared instance for the life of this object. A SingleCheck provider also
 * keeps its first result but does not lock, so concurrent first calls may each build one. An
 * unwrapped provider builds a fresh instance on every get().
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  private Provider<TrackingService> trackingService;

  private Provider<RemoteConfigInteractor> remoteConfigInteractor;

  private Provider<AppDatabase> appDatabase;

  private Provider<Echo> echo;

  private Provider<Gson> gson;

  private Provider<Repository.Cache<Empty, Location>> locationCache;

  private Provider<Context> contextProvider;

  private Provider<PreferencesProvider> preferencesProvider;

  private Provider<ArticleConfigUseCase> articleConfigUseCase;

  private Provider<FetchContentUseCase> articleFetchContentUseCase;

  private Provider<Repository<String, NoOptions, TrevorArticleResponse>> articleAssetRepository;

  private Provider<Repository<String, FetchOptions, TrevorArticleResponse>> articleFetchRepository;

  private Provider<Repository<Location, FetchOptions, List<LocalNewsModel>>> localNewsCachedRepository;

  private Provider<Repository.Cache<Location, List<LocalNewsModel>>> localNewsCache;

  private Provider<Broker<Empty, FetchOptions, Location>> locationBroker;

  private Provider<Repository<Empty, FetchOptions, Location>> cachedLocationRepository;

  private Provider<Repository<String, FetchOptions, LocationResults>> locationResultsRepository;

  private Provider<Repository.Deserialiser<LocationResults>> locationResultsDeserialiser;

  private Provider<Fetcher<Location, LocationResults>> locationResultsFetcher;

  private Provider<Fetcher<String, LocationResults>> locationResultsStringFetcher;

  private Provider<Broker<Location, FetchOptions, List<LocalNewsModel>>> localNewsBroker;

  private Provider<PolicyConfigInteractor> policyConfigInteractor;

  private Provider<ArticleUseCase> articleUseCase;

  private Provider<SMP> smp;

  private Provider<Repository<String, FetchOptions, ItemContent>> itemDataRepository;

  private Provider<Repository<String, NoOptions, ItemContent>> itemAssetRepository;

  private Provider<ItemFetcher<ItemContent>> itemFetcher;

  private Provider<Fetcher<Empty, LocalNewsState>> localNewsStateFetcher;

  private Provider<OkHttpClientFactory> okHttpClientFactory;

  private Provider<NotificationSystemImpl.BroadcastInterface> broadcastInterface;

  private Provider<MediaNotificationServiceLauncher> mediaNotificationServiceLauncher;

  private Provider<PolicyFetcher> policyFetcher;

  private Provider<PolicyChangeNotifier> policyChangeNotifier;

  private Provider<SearchEndpointProvider> searchEndpointProvider;

  private Provider<NotificationObserver> interactionObserver;

  private Provider<NotificationSystemImpl.BroadcastInterface.BroadcastObserver> broadcastObserver;

  private Provider<MediaNotificationServiceController> mediaNotificationServiceController;

  private Provider<PolicyEndpointProvider> policyEndpointProvider;

  private Provider<BaseEndpointsConfiguration> baseEndpointsConfiguration;

  private Provider<Repository<String, NoOptions, Policy>> policyAssetRepository;

  private Provider<Repository<String, FetchOptions, Policy>> policyFetchRepository;

  private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;

  private Provider<PolicyFeatureConfigurationProvider> policyFeatureConfigurationProvider;

  private Provider<ScreenLauncherContract.Launcher> screenLauncher;

  private Provider<PolicyConfigurationProvider> policyConfigurationProvider;

  private Provider<Repository.Deserialiser<ItemContent>> itemContentDeserialiser;

  private Provider<Repository.OptionModifier<FetchOptions>> endpointFlagpoleModifier;

  private Provider<Repository<String, FetchOptions, ItemContent>> itemFetchRepository;

  private Provider<AsyncInitialiser<SharedPreferencesAccessor>> sharedPreferencesInitialiser;

  private Provider<CommonNetworkUtil> networkUtil;

  private Provider<GetVideoWall> getVideoWall;

  private Provider<Repository<String, FetchOptions, VideoWallResponse>> videoWallFetchRepository;

  private Provider<VideoWallConfigUseCase> videoWallConfigUseCase;

  private Provider<VideoWallUseCase> videoWallUseCase;

  private Provider<Repository<String, FetchOptions, TrevorIndexResponse>> indexFetchRepository;

  private Provider<Repository<String, NoOptions, TrevorIndexResponse>> indexAssetRepository;

  private Provider<Repository<String, FetchOptions, LayoutResponse>> layoutFetchRepository;

  private Provider<Repository<String, NoOptions, LayoutResponse>> layoutNoOptionsRepository;

  private Provider<IndexConfigUseCase> indexConfigUseCase;

  private Provider<IndexBridgeUseCase> indexBridgeUseCase;

  private Provider<WalkThroughManager> walkThroughManager;

  private Provider<Repository.Deserialiser<LayoutResponse>> layoutDeserialiser;

  private Provider<LayoutInteractor> layoutInteractor;

  private Provider<IndexUseCase> indexUseCase;

  private Provider<ABLConfigUseCase> ablConfigUseCase;

  private Provider<Repository<String, FetchOptions, ContentResponse>> ablNetworkContentRepository;

  private Provider<Repository<String, NoOptions, ContentResponse>> ablAssetContentRepository;

  private Provider<ABLInteractor> ablInteractor;

  private Provider<ABLFeatureProvider> ablFeatureProvider;

  private Provider<PolicyABLFeatureProvider> policyAblFeatureProvider;

  private Provider<FetchContentUseCase> fetchContentUseCase;

  private Provider<MediaNotificationBinder> mediaNotificationBinder;

  private Provider<MediaNotification> mediaNotification;

  private Provider<SMPStateObserver> smpStateObserver;

  private Provider<AVStatisticsProviderFactory> avStatisticsProviderFactory;

  private Provider<MediaPlayerOption> mediaPlayerOption;

  private Provider<Set<PlayoutWindow.PluginFactory>> playoutPluginFactories;

  private Provider<MetricsManager> metricsManager;

  /**
   * Kept as a plain value next to the provider fields; it is fixed once this object exists.
   */
  private final Context context;

  private final NoSignInProviderModule noSignInProviderModule;

  /**
   * Every factory create call here takes the current value of the fields passed in, not a live
   * view of them. So a field must be assigned before any later line passes it on, or that factory
   * keeps null and fails on its first get(). Fields read here but never assigned in this method
   * must already hold providers when it runs. The raw Provider casts are why unchecked warnings
   * are suppressed; a wrong element type would only surface as a cast failure when the value is
   * fetched.
   */
  @SuppressWarnings("unchecked")
  private void initializeRemainingProviders(RoomModule roomModule, RemoteConfigModule remoteConfigModule,
      ScreenLauncherModule screenLauncherModule, LayoutInteractorModule layoutInteractorModule,
      NoSignInProviderModule noSignInProviderModule, Context context, Configuration configuration) {
    // SingleCheck keeps the config use case built from the policy interactor, so later article use
    // cases share it.
    this.articleConfigUseCase = SingleCheck.provider(TrevorArticleInteractorModule_ProvideArticleConfigUseCaseFactory.create(policyConfigInteractor));
    // Left unscoped, so each get() builds a new ArticleUseCase over the same repositories and
    // shared config.
    this.articleUseCase = ArticleUseCaseModule_ProvideArticleUseCaseFactory.create(articleFetchRepository, articleAssetRepository, articleConfigUseCase);
    this.articleFetchContentUseCase = ArticleUseCaseModule_ProvideInexFetchContentUseCaseFactory.create(articleUseCase);
    // builder(2, 0) sizes the set for two single-element providers and no collection providers.
    // The resulting set holds exactly the exit-full-screen and resume-at-last-position plugin
    // factories. Adding a plugin means raising the first count to match the addProvider calls.
    this.playoutPluginFactories = SetFactory.builder(2, 0).addProvider(SMPPluginModule_AddExitFullScreenPluginFactory.create()).addProvider(SMPPluginModule_AddResumeAtLastPositionPluginFactory.create()).build();
    // Only one player instance exists per component. The notification observers, binder and
    // statistics wiring below all receive this same SMP, so it must be assigned before them.
    this.smp = DoubleCheck.provider(MediaPlayerModule_ProvidesSMPFactory.create(contextProvider, BaseModule_ProvideSmpAgentConfigFactory.create(), BaseModule_ProvideUserInteractionStatisticsProviderFactory.create(), playoutPluginFactories));
    this.mediaNotificationServiceLauncher = MediaNotificationServiceLauncher_Factory.create(contextProvider);
    this.broadcastInterface = MediaNotificationModule_ProvideBroadcastFactory.create(contextProvider);
    // Depends on smp, so this line must stay after it.
    this.interactionObserver = MediaNotificationModule_ProvideInteractionObserverFactory.create(smp);
    this.broadcastObserver = MediaNotificationModule_ProvideBroadcastObserverFactory.create(interactionObserver);
    // Launcher, broadcast interface and broadcast observer must all be assigned above this line.
    this.mediaNotificationServiceController = MediaNotificationServiceController_Factory.create(mediaNotificationServiceLauncher, broadcastInterface, broadcastObserver);
    this.smpStateObserver = SMPStateObserver_Factory.create(mediaNotificationServiceController);
    // DoubleCheck keeps one binder, so the player and state observer are wired together only once
    // however often mediaNotification is fetched.
    this.mediaNotificationBinder = DoubleCheck.provider(MediaNotificationBinder_Factory.create(smp, smpStateObserver));
    this.mediaNotification = MediaNotificationModule_ProvideBinderFactory.create(mediaNotificationBinder);
    // Must precede mediaPlayerOption, which reads the auto-play setting through this provider.
    this.preferencesProvider = PreferencesProviderModule_ProvideMenuStateProviderFactory.create(sharedPreferencesInitialiser, networkUtil);
    this.mediaPlayerOption = ArticleUiModule_ProvideAutoPlayOptionsFactory.create(preferencesProvider);
    this.avStatisticsProviderFactory = ArticleUiModule_ProvideAVStatisticsProviderFactoryFactory.create(echo);
    // The two policy providers are passed through raw casts, and the tracking service is taken as
    // already assigned.
    this.screenLauncher = ScreenLauncherModule_ProvideLauncherFactory.create(screenLauncherModule, (Provider) policyFeatureSetProvider, (Provider) policyFeatureConfigurationProvider, trackingService);
    // A single shared remote config interactor built from the policy asset and fetch repositories.
    // The video wall, index, layout, ABL and search endpoint wiring below all read this field, so
    // it must stay ahead of them.
    this.remoteConfigInteractor = DoubleCheck.provider(RemoteConfigModule_ProvideEndPointInteractorFactory.create(remoteConfigModule, policyAssetRepository, policyFetchRepository, baseEndpointsConfiguration));
    this.videoWallFetchRepository = TrevorVideoWallInteractorModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactory, TrevorVideoWallInteractorModule_ProvideResponseExtractorFactory.create(), remoteConfigInteractor);
    this.videoWallConfigUseCase = SingleCheck.provider(TrevorVideoWallInteractorModule_ProvideVideoWallConfigUseCaseFactory.create(policyConfigInteractor));
    // The response mapper and scheduler provider come from fresh factories here and are shared
    // with nothing else.
    this.getVideoWall = GetVideoWall_Factory.create(videoWallFetchRepository, videoWallConfigUseCase, VideoWallResponseMapper_Factory.create(), SchedulerProvider_Factory.create());
    this.videoWallUseCase = TrevorVideoWallInteractorModule_ProvideVideoWallUseCaseFactory.create(getVideoWall);
    // The index fetch and asset repositories each get their own extractor factory instance rather
    // than a shared one.
    this.indexFetchRepository = TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactory, TrevorIndexInteractorModule_ProvideExtractorFactory.create(), remoteConfigInteractor);
    this.indexAssetRepository = TrevorIndexInteractorModule_ProvideAssetRepositoryFactory.create(contextProvider, TrevorIndexInteractorModule_ProvideExtractorFactory.create());
    // One deserialiser provider feeds both the asset and network layout repositories, so both
    // parse the same way.
    this.layoutDeserialiser = LayoutInteractorModule_ProvideLayoutExtractorFactory.create(layoutInteractorModule);
    this.layoutNoOptionsRepository = LayoutInteractorModule_ProvideAssetRepositoryFactory.create(layoutInteractorModule, contextProvider, layoutDeserialiser);
    this.layoutFetchRepository = LayoutInteractorModule_ProvideNetworkRepositoryFactory.create(layoutInteractorModule, okHttpClientFactory, layoutDeserialiser, remoteConfigInteractor);
    // Needs both layout repositories above, plus the context, before it is built.
    this.layoutInteractor = LayoutInteractorModule_ProvideLayoutInteractorFactory.create(layoutInteractorModule, layoutNoOptionsRepository, layoutFetchRepository, contextProvider);
    this.indexConfigUseCase = SingleCheck.provider(TrevorIndexInteractorModule_ProvideIndexConfigUseCaseFactory.create(policyConfigInteractor));
    // Combines network and asset index data with the layout interactor and the shared index
    // config.
    this.indexUseCase = IndexUseCaseModule_ProvideIndexUseCaseFactory.create(contextProvider, indexFetchRepository, indexAssetRepository, layoutInteractor, indexConfigUseCase);
    this.indexBridgeUseCase = IndexBridgeUseCase_Factory.create(indexUseCase);
    this.ablConfigUseCase = SingleCheck.provider(AblInteractorModule_ProvideAblConfigUseCaseFactory.create(policyConfigInteractor));
    this.ablNetworkContentRepository = AblInteractorModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactory, AblInteractorModule_ProvideResponseExtractorFactory.create(), remoteConfigInteractor);
    this.ablAssetContentRepository = AblInteractorModule_ProvideAssetRepositoryFactory.create(contextProvider, AblInteractorModule_ProvideResponseExtractorFactory.create());
    // Reads the ABL config through a SingleCheck provider; the network and asset content
    // repositories are unscoped.
    this.ablInteractor = AblInteractorModule_ProvideIndexUseCaseFactory.create(ablConfigUseCase, ablNetworkContentRepository, ablAssetContentRepository);
    this.policyAblFeatureProvider = PolicyABLFeatureProvider_Factory.create((Provider) policyFeatureSetProvider);
    // SingleCheck over the policy-backed feature provider, so the ABL on/off decision is computed
    // from the first instance built.
    this.ablFeatureProvider = SingleCheck.provider(AblInteractorModule_ProvideAblFeatureProviderFactory.create(policyAblFeatureProvider));
    // Takes the index bridge, the ABL interactor and the feature provider; all three must be
    // assigned above.
    this.fetchContentUseCase = IndexUseCaseModule_ProvideIndexFetchContentUseCaseFactory.create(indexBridgeUseCase, ablInteractor, ablFeatureProvider);
    // One shared notifier over the policy fetcher, which must already be set when this runs.
    this.policyChangeNotifier = DoubleCheck.provider(BaseModule_ProvidePolicyChangeNotifierFactory.create(policyFetcher));
    this.searchEndpointProvider = DoubleCheck.provider(BaseModule_ProvideSearchEndpointProviderFactory.create(remoteConfigInteractor));
    // The same item deserialiser is reused by the cached network repository and the uncached data
    // and asset repositories below.
    this.itemContentDeserialiser = ItemFetcherModule_ProvideExtractorFactory.create(gson);
    this.endpointFlagpoleModifier = ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory.create((Provider) policyEndpointProvider);
    // Built from the same inputs as itemDataRepository, but scoped: this one instance is shared.
    // itemDataRepository gives a new repository on each get().
    this.itemFetchRepository = DoubleCheck.provider(ItemFetcherModule_ProvideNetworkRepositoryWithCacheFactory.create(okHttpClientFactory, itemContentDeserialiser, endpointFlagpoleModifier));
    // Not scoped here, so each get() asks the room module again. metricsManager, being scoped,
    // asks only once.
    this.appDatabase = RoomModule_ProvideAppDatabaseFactory.create(roomModule, contextProvider);
    this.metricsManager = DoubleCheck.provider(MetricsModule_ProvideMetricsManagerFactory.create(appDatabase));
    this.walkThroughManager = DoubleCheck.provider(WalkThroughModule_ProvideWalkThroughManagerFactory.create());
    // The location cache and location broker are both single instances. cachedLocationRepository
    // always combines these two exact objects.
    this.locationCache = DoubleCheck.provider(LocationRepositoryModule_ProvideLocationCacheFactory.create());
    this.locationBroker = DoubleCheck.provider(LocationRepositoryModule_ProvideLocationProcesssorFactory.create(contextProvider));
    this.cachedLocationRepository = DoubleCheck.provider(LocationRepositoryModule_ProvideCachedLocationRepositoryFactory.create(locationCache, locationBroker));
    // The policy configuration provider passes through a raw cast; the cache is shared by the
    // whole component.
    this.localNewsCache = DoubleCheck.provider(LocalNewsModule_ProvideLocalNewsCacheFactory.create(contextProvider, (Provider) policyConfigurationProvider));
    this.locationResultsDeserialiser = DoubleCheck.provider(LocatorFetcherModule_ProvideExtractorFactory.create(gson));
    // One network repository serves both the coordinate fetcher and the region-string fetcher
    // below.
    this.locationResultsRepository = DoubleCheck.provider(LocatorFetcherModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactory, locationResultsDeserialiser));
    this.locationResultsFetcher = DoubleCheck.provider(LocatorFetcherModule_ProvideLocatorFetcherFactory.create(locationResultsRepository, (Provider) policyEndpointProvider));
    this.locationResultsStringFetcher = DoubleCheck.provider(LocatorFetcherModule_ProvideLocatorRegionFetcherFactory.create(locationResultsRepository, (Provider) policyEndpointProvider));
    // The region broker needs both location fetchers, so they must be assigned first.
    this.localNewsBroker = DoubleCheck.provider(LocalNewsModule_ProvideLocalNewsRegionBrokerFactory.create(locationResultsFetcher, locationResultsStringFetcher));
    this.localNewsCachedRepository = DoubleCheck.provider(LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory.create(localNewsCache, localNewsBroker));
    // Unscoped counterpart of itemFetchRepository; each get() builds a new repository.
    this.itemDataRepository = ItemFetcherModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactory, itemContentDeserialiser, endpointFlagpoleModifier);
    this.itemAssetRepository = ItemFetcherModule_ProvideAssetRepositoryFactory.create(contextProvider, itemContentDeserialiser);
    // The endpoint provider, data repository and asset repository must all exist before this
    // resolver is built.
    this.itemFetcher = ItemFetcherModule_ProvideItemResolverFactory.create((Provider) policyEndpointProvider, itemDataRepository, itemAssetRepository);
    // Pulls together cached location, cached local news and the item fetcher. It is the last step
    // because it depends on every local news provider set above.
    this.localNewsStateFetcher = DoubleCheck.provider(LocalNewsModule_ProvideLocalNewsStateFactory.create(contextProvider, cachedLocationRepository, localNewsCachedRepository, itemFetcher));
  }

  @Override
  public void inject(BBCNewsApp app) {
    injectNewsApp(app);
  }

  @Override
  public void inject(TopLevelLogoGestureListener listener) {
    injectLogoGestureListener(listener);
  }

  @Override
  public void inject(BBCNewsImageView view) {
    injectImageView(view);
  }

  @Override
  public void inject(SyncManager target) {
    injectSyncManager(target);
  }

  @Override
  public void inject(SurveyHelper target) {
    injectSurveyHelper(target);
  }

  @Override
  public void inject(DeepLinkingPresenter target) {
    injectDeepLinkingPresenter(target);
  }
}
