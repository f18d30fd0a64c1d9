package bbc.mobile.news.v3.di;

import android.content.Context;
import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase;
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor;
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse;
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse;
import bbc.mobile.news.v3.app.BaseActivity;
import bbc.mobile.news.v3.app.ItemActivity;
import bbc.mobile.news.v3.app.PictureGalleryGridActivity;
import bbc.mobile.news.v3.app.SubMenuSettingsActivity;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.app.WidgetConfigureActivity;
import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider;
import bbc.mobile.news.v3.appwidget.GridWidgetService;
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider;
import bbc.mobile.news.v3.chrysalis.SharedPrefsModeSwitch;
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule_ProvideFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemFetcherWithCacheFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemResolverFactory;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.images.AssetImageIdTransformer;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.images.ImageResolver;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideAssetImageIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImageIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImageResolverFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImagesIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideMoiraIdTransformerFactory;
import bbc.mobile.news.v3.common.managers.FollowManagerItemManager;
import bbc.mobile.news.v3.common.managers.ItemCollectionAggregator;
import bbc.mobile.news.v3.common.managers.followmanager.DataSourceFollowManager;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.common.provider.preferences.PreferencesProviderModule_ProvideMenuStateProviderFactory;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager;
import bbc.mobile.news.v3.fragments.GenericCollectionPager;
import bbc.mobile.news.v3.fragments.GenericItemPager;
import bbc.mobile.news.v3.fragments.NavDrawerFragment;
import bbc.mobile.news.v3.fragments.PictureGridFragment;
import bbc.mobile.news.v3.fragments.SubmenuSettingsFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTabFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTopicsFragment;
import bbc.mobile.news.v3.fragments.mynews.MyNewsFragment;
import bbc.mobile.news.v3.fragments.mynews.MyNewsItemsFragment;
import bbc.mobile.news.v3.fragments.mynews.time.MyNewsByTimeFragment;
import bbc.mobile.news.v3.fragments.mynews.topic.MyNewsByTopicFragment;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.provider.SyncEventService;
import bbc.mobile.news.v3.provider.SyncService;
import bbc.mobile.news.v3.push.PendingIntentFactory;
import bbc.mobile.news.v3.push.SharedPreferencesConfigurationStore;
import bbc.mobile.news.v3.push.airship.AirshipCredentialsFactory;
import bbc.mobile.news.v3.push.channel.ChannelProvider;
import bbc.mobile.news.v3.push.ui.OptInMessageCallback;
import bbc.mobile.news.v3.push.ui.UIConfig;
import bbc.mobile.news.v3.ui.collection.CollectionPagerActivity;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity;
import bbc.mobile.news.v3.ui.dialog.SignOutDialogFragment;
import bbc.mobile.news.v3.ui.index.NewsIndexActivity;
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment;
import bbc.mobile.news.v3.ui.newstream.items.ads.ImageAdFragment;
import bbc.mobile.news.v3.ui.newstream.items.ads.VideoAdFragment;
import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.states.TeaserFragment;
import bbc.mobile.news.v3.ui.newstream.items.welcome.WelcomeFragment;
import bbc.mobile.news.v3.ui.preference.SettingsFragment;
import bbc.mobile.news.v3.ui.search.SearchActivity;
import bbc.mobile.news.v3.ui.splash.SplashActivity;
import bbc.mobile.news.v3.ui.web.WebViewActivity;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch;
import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideExtractorFactory;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideRepositoryFactory;
import uk.co.quarator.news.model.data.SearchTopicsResponse;
import uk.co.quarator.news.push.PushService;
import uk.co.quarator.news.pushui.LegacyNotificationSettingsFragment;
import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.articleui.ArticleFragment;
import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.common.CommonNetworkUtil;
import uk.co.quarator.rubik.indexinteractor.usecase.VideoPackageUseCase;
import uk.co.quarator.rubik.indexui.IndexFragment;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity;

/**
 * Wires the app's object graph. Provider fields are read with get() at each use, while the private
 * helper methods below build a new object on every call, so two calls never share a result unless
 * it comes from a Provider field.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  /**
   * Each Provider is stored rather than its value so the value is only requested when a dependent
   * object is actually built.
   */
  private Provider<Gson> gson;

  private Provider<ABLConfigUseCase> ablConfigUseCase;

  private Provider<IndexConfigUseCase> indexConfigUseCase;

  private Provider<PolicyEndpointProvider> policyEndpointProvider;

  private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;

  private Provider<RemoteConfigInteractor> remoteConfigInteractor;

  private Provider<PolicyFeatureConfigurationProvider> policyFeatureConfigurationProvider;

  private Provider<TrackingService> trackingService;

  private Provider<Echo> echo;

  private Provider<AsyncInitialiser<SharedPreferencesAccessor>> sharedPreferencesInitialiser;

  private Provider<WalkThroughManager> walkThroughManager;

  private Provider<PromptManager> promptManager;

  private Provider<DataSourceFollowManager> dataSourceFollowManagerProvider;

  private Provider<CommonNetworkUtil> networkUtil;

  private Provider<OkHttpClientFactory> okHttpClientFactory;

  /**
   * The subcomponent factory Providers below are what injectorFactoryMap hands out, one per
   * injectable Android class.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivityFactory;

  private Provider<ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory>
      topLevelActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory>
      itemActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory>
      searchActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory>
      pictureGalleryGridActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory>
      webViewActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory>
      newsIndexActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory>
      collectionPagerActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory>
      deepLinkingActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory>
      widgetConfigureActivitySubcomponentFactory;

  private Provider<FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>
      settingsFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory>
      signOutDialogFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory>
      completeFragmentFactory;

  private Provider<FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory>
      teaserFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>
      welcomeFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory>
      myNewsByTimeFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory>
      newstreamFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory>
      newstreamStoryFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory>
      imageAdFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory>
      videoAdFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory>
      submenuSettingsFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory>
      editMyNewsTabFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory>
      editMyNewsAddTopicsFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory>
      myNewsByTopicFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory>
      navDrawerFragmentSubcomponentFactory;

  private Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory>
      articleFragmentSubcomponentFactory;

  private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory>
      fullScreenGalleryFragmentSubcomponentFactory;

  private Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory>
      singleItemArticleActivitySubcomponentFactory;

  private Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory>
      multiItemArticleActivitySubcomponentFactory;

  private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory>
      videoWallActivitySubcomponentFactory;

  private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory>
      indexFragmentSubcomponentFactory;

  /**
   * The context and module instances are final and fixed for the life of this component; every
   * helper that needs them reads the same objects.
   */
  private final Context context;

  private final NoSignInProviderModule noSignInProviderModule;

  private final ScreenLauncherModule screenLauncherModule;

  private final RemoteConfigModule remoteConfigModule;

  private final LayoutInteractorModule layoutInteractorModule;

  /**
   * A new injector and a new factory map are built on each call. The String-keyed map is always
   * empty, so lookups go only through the class-keyed map.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Maps each Android class to the Provider of its subcomponent factory. An instance is matched by
   * its exact runtime class, so the BaseActivity entry does not cover its subclasses; each needs
   * its own entry, and a class with no entry cannot be injected this way.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    // The 48 is the expected size and equals the number of put calls; keep them in step when
    // adding or removing an entry. The raw (Provider) casts are needed because a Provider of a
    // specific Factory type is not a Provider<AndroidInjector.Factory<?>> under Java's invariant
    // generics.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48)
      .put(ArticleFragment.class, (Provider) articleFragmentSubcomponentFactory)
      .put(FullScreenGalleryFragment.class, (Provider) fullScreenGalleryFragmentSubcomponentFactory)
      .put(SingleItemArticleActivity.class, (Provider) singleItemArticleActivitySubcomponentFactory)
      .put(MultiItemArticleActivity.class, (Provider) multiItemArticleActivitySubcomponentFactory)
      .put(VideoWallActivity.class, (Provider) videoWallActivitySubcomponentFactory)
      .put(IndexFragment.class, (Provider) indexFragmentSubcomponentFactory)
      .put(TopLevelActivity.class, (Provider) topLevelActivitySubcomponentFactory)
      .put(WidgetConfigureActivity.class, (Provider) widgetConfigureActivitySubcomponentFactory)
      .put(DeepLinkingActivity.class, (Provider) deepLinkingActivitySubcomponentFactory)
      .put(NewsIndexActivity.class, (Provider) newsIndexActivitySubcomponentFactory)
      .put(CollectionPagerActivity.class, (Provider) collectionPagerActivitySubcomponentFactory)
      .put(BaseActivity.class, (Provider) baseActivitySubcomponentFactory)
      .put(ItemActivity.class, (Provider) itemActivitySubcomponentFactory)
      .put(NewstreamActivity.class, (Provider) newstreamActivitySubcomponentFactory)
      .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactory)
      .put(EditMyNewsActivity.class, (Provider) editMyNewsActivitySubcomponentFactory)
      .put(PictureGalleryGridActivity.class, (Provider) pictureGalleryGridActivitySubcomponentFactory)
      .put(SubMenuSettingsActivity.class, (Provider) subMenuSettingsActivitySubcomponentFactory)
      .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactory)
      .put(SplashActivity.class, (Provider) splashActivityFactory)
      .put(TopLevelPagerFragment.class, (Provider) topLevelPagerFragmentFactory)
      .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactory)
      .put(MyNewsFragment.class, (Provider) myNewsFragmentSubcomponentFactory)
      .put(SignOutDialogFragment.class, (Provider) signOutDialogFragmentSubcomponentFactory)
      .put(CompleteFragment.class, (Provider) completeFragmentFactory)
      .put(TeaserFragment.class, (Provider) teaserFragmentSubcomponentFactory)
      .put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactory)
      .put(MyNewsByTimeFragment.class, (Provider) myNewsByTimeFragmentSubcomponentFactory)
      .put(NewstreamFragment.class, (Provider) newstreamFragmentSubcomponentFactory)
      .put(NewstreamStoryFragment.class, (Provider) newstreamStoryFragmentSubcomponentFactory)
      .put(ImageAdFragment.class, (Provider) imageAdFragmentSubcomponentFactory)
      .put(VideoAdFragment.class, (Provider) videoAdFragmentSubcomponentFactory)
      .put(SubmenuSettingsFragment.class, (Provider) submenuSettingsFragmentSubcomponentFactory)
      .put(EditMyNewsTabFragment.class, (Provider) editMyNewsTabFragmentSubcomponentFactory)
      .put(
          EditMyNewsAddTopicsFragment.class,
          (Provider) editMyNewsAddTopicsFragmentSubcomponentFactory)
      .put(MyNewsByTopicFragment.class, (Provider) myNewsByTopicFragmentSubcomponentFactory)
      .put(NavDrawerFragment.class, (Provider) navDrawerFragmentSubcomponentFactory)
      .put(PictureGridFragment.class, (Provider) pictureGridFragmentSubcomponentFactory)
      .put(MyNewsItemsFragment.class, (Provider) myNewsItemsFragmentSubcomponentFactory)
      .put(
          EditMyNewsTopicsFragment.class,
          (Provider) editMyNewsTopicsFragmentSubcomponentFactory)
      .put(GenericItemPager.class, (Provider) genericItemPagerSubcomponentFactory)
      .put(
          LegacyNotificationSettingsFragment.class,
          (Provider) legacyNotificationSettingsFragmentSubcomponentFactory)
      .put(
          GenericCollectionPager.class,
          (Provider) genericCollectionPagerSubcomponentFactory)
      .put(GridWidgetService.class, (Provider) gridWidgetServiceSubcomponentFactory)
      .put(SyncEventService.class, (Provider) syncEventServiceSubcomponentFactory)
      .put(SyncService.class, (Provider) syncServiceSubcomponentFactory)
      .put(HeadlineViewWidgetProvider.class, (Provider) headlineViewWidgetProviderSubcomponentFactory)
      .put(GridViewWidgetProvider.class, (Provider) gridViewWidgetProviderSubcomponentFactory)
      .build();
  }

  /**
   * The endpoint policy is read at call time, so each new fetcher sees whatever the Provider
   * returns then.
   */
  private ModelFetcher<FollowingJsonModel> followTopicsFetcher() {
    return FollowTopicsFetcherModule_ProvideFetcherFactory.provideFetcher(policyEndpointProvider.get(), followTopicsNetworkRepository.get());
  }

  private PreferencesProvider preferencesProvider() {
    return PreferencesProviderModule_ProvideMenuStateProviderFactory.provideMenuStateProvider(sharedPreferencesInitialiser.get(), networkUtil.get());
  }

  private PendingIntentFactory pendingIntentFactory() {
    return new PendingIntentFactory(context);
  }

  /**
   * Combines the asset policy repository, the network policy repository and the base endpoints
   * configuration; all three are built fresh for each call.
   */
  private RemoteConfigUseCases remoteConfigUseCases() {
    return TrevorVideoWallInteractorModule_ProvideEndPointInteractorFactory.provideEndPointInteractor(assetPolicyRepository(), createPolicyNetworkRepository(), baseEndpointsConfiguration());
  }

  /**
   * The layout extractor is requested separately here and in layoutAssetRepository, so the network
   * and asset repositories are not handed the same extractor call result.
   */
  private Repository<String, FetchOptions, LayoutResponse> layoutResponseRepository() {
    return LayoutInteractorModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(layoutInteractorModule, okHttpClientFactory.get(), LayoutInteractorModule_ProvideLayoutExtractorFactory.provideLayoutExtractor(layoutInteractorModule), remoteConfigInteractor.get());
  }

  private Repository<String, FetchOptions, SearchTopicsResponse> searchTopicsRepository() {
    return SearchUsecaseModule_ProvideRepositoryFactory.provideRepository(SearchUsecaseModule_ProvideExtractorFactory.provideExtractor());
  }

  /**
   * Built anew on every call; videoPackageUseCase creates one per use case.
   */
  private Repository<String, FetchOptions, TrevorIndexResponse> trevorIndexRepository() {
    return TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(okHttpClientFactory.get(), TrevorIndexInteractorModule_ProvideExtractorFactory.provideExtractor(), remoteConfigInteractor.get());
  }

  private Repository.Deserialiser<ItemContent> itemContentDeserialiser() {
    return ItemFetcherModule_ProvideExtractorFactory.provideExtractor(gson.get());
  }

  /**
   * Reads layouts through the context rather than the network; layoutInteractor pairs it with
   * layoutResponseRepository.
   */
  private Repository<String, NoOptions, LayoutResponse> layoutAssetRepository() {
    return LayoutInteractorModule_ProvideAssetRepositoryFactory.provideAssetRepository(layoutInteractorModule, context, LayoutInteractorModule_ProvideLayoutExtractorFactory.provideLayoutExtractor(layoutInteractorModule));
  }

  /**
   * Backed by the same shared preferences initialiser Provider that preferencesProvider reads.
   */
  private SharedPreferencesConfigurationStore configurationStore() {
    return new SharedPreferencesConfigurationStore(sharedPreferencesInitialiser.get());
  }

  /**
   * Each call wraps a fresh SharedPrefsModeSwitch built from the context.
   */
  private ChrysalisModeSwitch chrysalisModeSwitch() {
    return ChrysalisModule_ProvideModeSwitchFactory.provideModeSwitch(modeSwitch());
  }

  /**
   * One call builds a whole chain: one Trevor index repository, one layout interactor, and under
   * it one asset and one network layout repository, which makes two provideLayoutExtractor calls
   * in total.
   */
  private VideoPackageUseCase videoPackageUseCase() {
    return TrevorIndexInteractorModule_ProvideVideoPackageIndexUseCaseFactory.provideVideoPackageIndexUseCase(trevorIndexRepository(), layoutInteractor(), indexConfigUseCase.get(), context);
  }

  /**
   * Each UIConfig gets its own PendingIntentFactory; none is shared between calls.
   */
  private UIConfig uiConfig() {
    return new UIConfig(context, pendingIntentFactory());
  }

  private SharedPrefsModeSwitch modeSwitch() {
    return new SharedPrefsModeSwitch(context);
  }

  private AirshipCredentialsFactory airshipCredentialsFactory() {
    return new AirshipCredentialsFactory(context);
  }

  private AssetImageIdTransformer assetImageIdTransformer() {
    return ImageTransformerModule_ProvideAssetImageIdTransformerFactory.provideAssetImageIdTransformer(context);
  }

  private BaseEndpointsConfiguration baseEndpointsConfiguration() {
    return RemoteConfigModule_ProvideBaseEndpointsConfigurationFactory.provideBaseEndpointsConfiguration(remoteConfigModule, context);
  }

  private OptInMessageCallback optInMessageCallback() {
    return new OptInMessageCallback(promptManager.get(), walkThroughManager.get());
  }

  /**
   * Channel provider, Airship credentials factory and configuration store are all created per
   * call, so two push services built here do not share them.
   */
  private PushService pushService() {
    return PushServiceModule_ProvidePushServiceFactory.providePushService(context, channelProvider(), airshipCredentialsFactory(), configurationStore());
  }

  /**
   * Takes both layout sources, asset and network, and the context; each call builds both
   * repositories again.
   */
  private LayoutInteractor layoutInteractor() {
    return LayoutInteractorModule_ProvideLayoutInteractorFactory.provideLayoutInteractor(layoutInteractorModule, layoutAssetRepository(), layoutResponseRepository(), context);
  }

  private AVStatisticsProviderFactory avStatisticsProviderFactory() {
    return ArticleUiModule_ProvideAVStatisticsProviderFactoryFactory.provideAVStatisticsProviderFactory(echo.get());
  }

  private Repository.OptionModifier<FetchOptions> endpointFlagpoleModifier() {
    return ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory.provideEndpointFlagpoleModifier(policyEndpointProvider.get());
  }

  private ChannelProvider channelProvider() {
    return new ChannelProvider(context);
  }

  /**
   * Unlike itemFetcherWithCache, the network side here is a repository created per call rather
   * than one read from a Provider; both use a freshly built item asset repository.
   */
  private ItemFetcher<ItemContent> itemResolver() {
    return ItemFetcherModule_ProvideItemResolverFactory.provideItemResolver(policyEndpointProvider.get(), createItemNetworkRepository(), createItemAssetRepository());
  }

  /**
   * Network and asset content repositories are created per call; only the ABL config use case
   * comes from a Provider.
   */
  private ABLInteractor ablInteractor() {
    return AblInteractorModule_ProvideIndexUseCaseFactory.provideIndexUseCase(ablConfigUseCase.get(), createContentNetworkRepository(), createContentAssetRepository());
  }

  /**
   * The network repository comes from the itemFetchRepository Provider, while the asset repository
   * is created again on each call.
   */
  private ItemFetcher<ItemContent> itemFetcherWithCache() {
    return ItemFetcherModule_ProvideItemFetcherWithCacheFactory.provideItemFetcherWithCache(policyEndpointProvider.get(), itemFetchRepository.get(), createItemAssetRepository());
  }

  /**
   * The return type is Object; the value goes straight into provideImageIdTransformer as its first
   * argument.
   */
  private Object moiraIdTransformer() {
    return ImageTransformerModule_ProvideMoiraIdTransformerFactory.provideMoiraIdTransformer(policyEndpointProvider.get(), policyImageConfigurationProvider.get());
  }

  /**
   * Passes the screenLauncherModule instance held by this component along with the current feature
   * set, feature configuration and tracking service.
   */
  private ScreenLauncherContract.Launcher screenLauncher() {
    return ScreenLauncherModule_ProvideLauncherFactory.provideLauncher(screenLauncherModule, policyFeatureSetProvider.get(), policyFeatureConfigurationProvider.get(), trackingService.get());
  }

  /**
   * assetImageIdTransformer() is called here and again inside imageIdTransformer(), so one
   * resolver causes two separate provideAssetImageIdTransformer calls.
   */
  private ImageResolver imageResolver() {
    return ImageTransformerModule_ProvideImageResolverFactory.provideImageResolver(context, assetImageIdTransformer(), imageIdTransformer());
  }

  /**
   * Each call builds a new aggregator, and with it a new cached item fetcher; only the follow
   * manager comes from a Provider.
   */
  private FollowManagerItemManager followManagerItemManager() {
    return new FollowManagerItemManager(itemCollectionAggregator(), dataSourceFollowManagerProvider.get());
  }

  private ItemCollectionAggregator itemCollectionAggregator() {
    return new ItemCollectionAggregator(itemFetcherWithCache());
  }

  /**
   * Combines three transformers in this order: the Moira one, the images one and the asset one.
   */
  private ImageIdTransformer imageIdTransformer() {
    return ImageTransformerModule_ProvideImageIdTransformerFactory.provideImageIdTransformer(moiraIdTransformer(), ImageTransformerModule_ProvideImagesIdTransformerFactory.provideImagesIdTransformer(), assetImageIdTransformer());
  }
}
