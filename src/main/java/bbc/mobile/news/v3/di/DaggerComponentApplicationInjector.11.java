package bbc.mobile.news.v3.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideInterstitialAdvertManagerFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideInterstitialManagerFactory;
import bbc.mobile.news.v3.app.BaseActivity_MembersInjector;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.app.TopLevelActivity_MembersInjector;
import bbc.mobile.news.v3.common.managers.followmanager.DataSourceFollowManager;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.plugin.cell.videopackage.VideoPackageCellPlugin;
import uk.co.quarator.plugin.cell.videopackage.VideoPackageCellPlugin_Factory;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.baseui.ContentFragment_MembersInjector;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel;
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel_Factory;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.content.Copyright;
import uk.co.quarator.rubik.content.Media;
import uk.co.quarator.rubik.content.SectionHeader;
import uk.co.quarator.rubik.content.VideoPackage;
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel;
import uk.co.quarator.rubik.content.promo.GalleryPromoCard;
import uk.co.quarator.rubik.content.promo.ImageLedPromoCard;
import uk.co.quarator.rubik.content.promo.LargePromoCard;
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard;
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard;
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard;
import uk.co.quarator.rubik.content.promo.VideoPackagePromoCard;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;
import uk.co.quarator.rubik.di.ViewModelFactory_Factory;
import uk.co.quarator.rubik.indexui.IndexFragment;
import uk.co.quarator.rubik.indexui.di.BridgeInteractorModule_ProvideArticleBridgeInteraactorModuleFactory;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideDiffableImageLoaderFactory;
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideImageSwitcherLoaderFactory;
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideIndexCellPluginsFactory;
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideScreenMapperFactory;
import uk.co.quarator.rubik.medianotification.MediaNotification;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption;
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer;
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider;
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPPlayRequestCreator;
import uk.co.quarator.rubik.mediaplayer.SMPPlayRequestCreator_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel_Factory;
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule_ProvidesInsecureMediaSelectorFactory;
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule_ProvidesSecureMediaSelectorFactory;
import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.index.header.IndexSectionHeaderPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin;
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import uk.co.quarator.rubik.plugin.util.ImageTransformer_Factory;
import uk.co.quarator.rubik.videowall.di.SMPModule_ProvideSMPPlayRequestCreatorFactory;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;
import uk.co.quarator.rubik.videowall.model.VideoWallModelMapper_Factory;
import uk.co.quarator.rubik.videowall.smp.media.SMPFactory;
import uk.co.quarator.rubik.videowall.smp.media.SMPFactory_Factory;
import uk.co.quarator.rubik.videowall.smp.upstream.NewsUiConfigOptions_Factory;
import uk.co.quarator.rubik.videowall.smp.workaround.GlideArtworkFetcher;
import uk.co.quarator.rubik.videowall.smp.workaround.GlideArtworkFetcher_Factory;
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity;
import uk.co.quarator.rubik.videowall.ui.VideoWallSMPViewModel;
import uk.co.quarator.rubik.videowall.ui.VideoWallSMPViewModel_Factory;
import uk.co.quarator.rubik.videowall.ui.VideoWallViewModel;
import uk.co.quarator.rubik.videowall.ui.VideoWallViewModel_Factory;
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel;
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel_Factory;
import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase;
import uk.co.quarator.smpan.SMP;

/**
 * Root injector. It holds the module instances and the application-level providers. Each nested
 * subcomponent reads them through DaggerComponentApplicationInjector.this, so every provider field
 * must be assigned before any subcomponent injects or initializes.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
    private final Context context;
    private final NoSignInProviderModule noSignInProviderModule;
    private final ScreenLauncherModule screenLauncherModule;
    private final RemoteConfigModule remoteConfigModule;
    private final LayoutInteractorModule layoutInteractorModule;
    /**
     * These provider fields are not final and are read with get() only when injection runs. A
     * field still null at that point fails on the first inject that touches it.
     */
    private Provider<PromptManager> promptManager;
    private Provider<PolicyChangeNotifier> policyChangeNotifier;
    private Provider<AVStatisticsProviderFactory> avStatisticsProviderFactory;
    private Provider<NavigationItemManager> navigationItemManager;
    private Provider<MediaPlayerOption> mediaPlayerOption;
    private Provider<MediaNotification> mediaNotification;
    private Provider<FetchContentUseCase> fetchContentUseCase;
    private Provider<SMP> smp;
    private Provider<Context> contextProvider;
    private Provider<VideoWallUseCase> videoWallUseCase;
    private Provider<PolicyConfigurationProvider> policyConfigurationProvider;
    private Provider<PolicyFeatureConfigurationProvider> policyFeatureConfigurationProvider;
    private Provider<PolicyDefaultContentProvider> policyDefaultContentProvider;
    private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;
    private Provider<DataSourceFollowManager> dataSourceFollowManagerProvider;
    private Provider<TrackingService> trackingService;
    private Provider<FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory> myNewsByTimeFragmentSubcomponentFactoryProvider;
    private Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactoryProvider;
    private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory> fullScreenGalleryFragmentSubcomponentFactoryProvider;
    private Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory> singleItemArticleActivitySubcomponentFactoryProvider;
    private Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory> multiItemArticleActivitySubcomponentFactoryProvider;
    private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory> videoWallActivitySubcomponentFactoryProvider;
    private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory> indexFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory> topLevelActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory> widgetConfigureActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory> deepLinkingActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory> newsIndexActivitySubcomponentFactoryProvider;


    /**
     * Injects TopLevelActivity. The activity passed in is not kept, so one subcomponent holds no
     * per-activity state, and each inject call pulls values from the shared providers again.
     */
    private final class TopLevelActivitySubcomponentImpl implements ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent {
        private TopLevelActivitySubcomponentImpl(TopLevelActivity activity) {
        }

        /**
         * BaseActivity members go in before TopLevelActivity members. Advert and interstitial
         * managers come from static provision calls made anew on each injection. The sign-in
         * provider is built from the held noSignInProviderModule instance.
         */
        private TopLevelActivity injectTopLevelActivity(TopLevelActivity instance) {
            BaseActivity_MembersInjector.injectMPolicyChangeNotifier(
                    instance, DaggerComponentApplicationInjector.this.policyChangeNotifier.get());
            BaseActivity_MembersInjector.injectMAdvertManager(
                    instance,
                    AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
            BaseActivity_MembersInjector.injectInterstitialManager(
                    instance,
                    AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
            TopLevelActivity_MembersInjector.injectMAppConfigurationProvider(
                    instance, DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
            TopLevelActivity_MembersInjector.injectMAnalyticsConfigurationProvider(
                    instance, DaggerComponentApplicationInjector.this.analyticsConfigurationProvider());
            TopLevelActivity_MembersInjector.injectMFeatureConfiguration(
                    instance, DaggerComponentApplicationInjector.this.policyFeatureConfigurationProvider.get());
            TopLevelActivity_MembersInjector.injectMDefaultContentProvider(
                    instance, DaggerComponentApplicationInjector.this.policyDefaultContentProvider.get());
            TopLevelActivity_MembersInjector.injectMNavigationItemManager(
                    instance, DaggerComponentApplicationInjector.this.navigationItemManager.get());
            TopLevelActivity_MembersInjector.injectSignInProvider(
                    instance,
                    NoSignInProviderModule_ProvideSignInProviderFactory.provideSignInProvider(DaggerComponentApplicationInjector.this.noSignInProviderModule));
            TopLevelActivity_MembersInjector.injectMPushService(instance, DaggerComponentApplicationInjector.this.pushService());
            TopLevelActivity_MembersInjector.injectMFeatureSetProvider(
                    instance, DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
            TopLevelActivity_MembersInjector.injectTrackingService(
                    instance, DaggerComponentApplicationInjector.this.trackingService.get());
            TopLevelActivity_MembersInjector.injectMFollowManager(
                    instance, DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider.get());
            TopLevelActivity_MembersInjector.injectMPromptManager(
                    instance, DaggerComponentApplicationInjector.this.promptManager.get());
            // The same instance is returned so the call can be chained. inject() ignores it
            // because the activity is changed in place.
            return instance;
        }

        @Override
        public void inject(TopLevelActivity activity) {
            injectTopLevelActivity(activity);
        }
    }

    /**
     * Factory that the activity bindings use to build one subcomponent per TopLevelActivity.
     */
    private final class TopLevelActivitySubcomponentFactory implements ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent create(TopLevelActivity activity) {
            // A null activity throws NullPointerException here, before any subcomponent is
            // created.
            Preconditions.checkNotNull(activity);
            return new DaggerComponentApplicationInjector.TopLevelActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Per-IndexFragment graph. Its providers are wired once in initialize(). Unwrapped factories
     * make a new object on every get(), and only the SingleCheck provider reuses its value.
     */
    private final class IndexFragmentSubcomponentImpl implements IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent {
        /**
         * This field shadows the outer fetchContentUseCase. The outer one must be named through
         * DaggerComponentApplicationInjector.this, or initialize() would wrap its own unassigned
         * field.
         */
        private Provider<FetchContentUseCase> fetchContentUseCase;
        private Provider<ContentViewModel> contentViewModel;
        private Provider<SMPViewModel> smpViewModel;
        private Provider<ImageTransformer> imageTransformer;
        private Provider<ImageLoader<Diffable>> diffableImageLoader;
        private Provider<ContentCardCellPlugin> contentCardCellPlugin;
        private Provider<CopyrightCellPlugin> copyrightCellPlugin;
        private Provider<CarouselCellPlugin> carouselCellPlugin;
        private Provider<VideoPackageCellPlugin> videoPackageCellPlugin;
        private Provider<SMPMediaSelectorConfigurationProvider> smpMediaSelectorConfigurationProvider;
        private Provider<SMPPlayRequestCreator> smpPlayRequestCreator;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;
        private Provider<uk.co.quarator.rubik.di.ViewModelFactory> viewModelFactory;
        private Provider<SMPMediaPlayer> smpMediaPlayer;
        private Provider<MediaCellPlugin> mediaCellPlugin;

        private IndexFragmentSubcomponentImpl(IndexFragment fragment) {
            initialize(fragment);
        }

        /**
         * Order matters because each factory captures the Provider reference it is given at create
         * time. For example, contentViewModel needs fetchContentUseCase, and smpMediaPlayer needs
         * both smpPlayRequestCreator and viewModelFactory. Moving an assignment below its first
         * use would pass null into the factory.
         */
        private void initialize(final IndexFragment fragment) {
            // The application-wide use case is passed through the bridge module, so view models
            // here get the bridged version rather than the outer one directly.
            this.fetchContentUseCase =
                    BridgeInteractorModule_ProvideArticleBridgeInteraactorModuleFactory.create(
                            DaggerComponentApplicationInjector.this.fetchContentUseCase);
            this.contentViewModel = ContentViewModel_Factory.create(this.fetchContentUseCase);
            this.smpViewModel =
                    SMPViewModel_Factory.create(
                            DaggerComponentApplicationInjector.this.contextProvider,
                            DaggerComponentApplicationInjector.this.smp,
                            DaggerComponentApplicationInjector.this.mediaNotification,
                            DaggerComponentApplicationInjector.this.mediaPlayerOption);
            this.imageTransformer = ImageTransformer_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
            this.diffableImageLoader = IndexUIModule_ProvideDiffableImageLoaderFactory.create(DaggerComponentApplicationInjector.this.contextProvider);
            this.contentCardCellPlugin =
                    ContentCardCellPlugin_Factory.create(this.imageTransformer, this.diffableImageLoader);
            this.copyrightCellPlugin = CopyrightCellPlugin_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
            this.carouselCellPlugin =
                    CarouselCellPlugin_Factory.create(
                            DaggerComponentApplicationInjector.this.contextProvider,
                            this.diffableImageLoader,
                            this.imageTransformer);
            this.videoPackageCellPlugin =
                    VideoPackageCellPlugin_Factory.create(
                            IndexUIModule_ProvideImageSwitcherLoaderFactory.create(),
                            this.imageTransformer);
            // SingleCheck keeps the first value for the life of this subcomponent. All play
            // request creators built for this fragment share one selector configuration. The video
            // wall subcomponent keeps its own, separate one.
            this.smpMediaSelectorConfigurationProvider =
                    SingleCheck.provider(
                            SMPMediaSelectorConfigurationProvider_Factory.create(
                                    MediaPlayerModule_ProvidesInsecureMediaSelectorFactory.create(),
                                    MediaPlayerModule_ProvidesSecureMediaSelectorFactory.create(),
                                    BaseModule_ProvideSmpAgentConfigFactory.create()));
            this.smpPlayRequestCreator =
                    SMPPlayRequestCreator_Factory.create(
                            BaseModule_ProvideSmpAgentConfigFactory.create(),
                            DaggerComponentApplicationInjector.this.avStatisticsProviderFactory,
                            DaggerComponentApplicationInjector.this.mediaPlayerOption,
                            DaggerComponentApplicationInjector.this.contextProvider,
                            this.smpMediaSelectorConfigurationProvider);
            // Provider of a two-entry map keyed by view model class. It feeds only
            // viewModelFactory below, and through it smpMediaPlayer. The fragment itself gets the
            // factory from viewModelFactory(), which builds a new map on each call over the same
            // two providers.
            this.viewModelProviderMap =
                    MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
                            .put(ContentViewModel.class, this.contentViewModel)
                            .put(SMPViewModel.class, this.smpViewModel)
                            .build();
            // This provider is used only by smpMediaPlayer. injectIndexFragment calls the
            // viewModelFactory() method instead, so the player and the fragment hold different
            // factory objects.
            this.viewModelFactory = ViewModelFactory_Factory.create(this.viewModelProviderMap);
            this.smpMediaPlayer =
                    SMPMediaPlayer_Factory.create(this.smpPlayRequestCreator, this.viewModelFactory);
            this.mediaCellPlugin = MediaCellPlugin_Factory.create(this.imageTransformer, this.smpMediaPlayer);
        }

        /**
         * A new ContentCellPlugins is built on every call from a freshly built map.
         */
        private ContentCellPlugins cellPlugins() {
            return IndexUIModule_ProvideIndexCellPluginsFactory.provideIndexCellPlugins(cellPluginMap());
        }

        /**
         * Keys are Content classes and each maps to the plugin that draws it. Seven promo card
         * types share contentCardCellPlugin. The capacity of 12 matches the twelve entries. A new
         * Content type needs its own entry here to get a plugin.
         */
        private Map<Class<? extends Content>, Provider<CellPlugin>> cellPluginMap() {
            // IndexSectionHeaderPlugin_Factory.create() runs on each call, so the section header
            // entry gets a new factory every time the map is built.
            return MapBuilder.<Class<? extends Content>, Provider<CellPlugin>>newMapBuilder(12)
                    .put(SectionHeader.class, IndexSectionHeaderPlugin_Factory.create())
                    .put(SmallVerticalPromoCard.class, this.contentCardCellPlugin)
                    .put(SmallHorizontalPromoCard.class, this.contentCardCellPlugin)
                    .put(LargePromoCard.class, this.contentCardCellPlugin)
                    .put(VideoPackagePromoCard.class, this.contentCardCellPlugin)
                    .put(ImageLedPromoCard.class, this.contentCardCellPlugin)
                    .put(TextOnlyPromoCard.class, this.contentCardCellPlugin)
                    .put(GalleryPromoCard.class, this.contentCardCellPlugin)
                    .put(Copyright.class, this.copyrightCellPlugin)
                    .put(NoPaddingCarousel.class, this.carouselCellPlugin)
                    .put(VideoPackage.class, this.videoPackageCellPlugin)
                    .put(Media.class, this.mediaCellPlugin)
                    .build();
        }

        /**
         * Builds a new map on every call. The two entries must stay in step with
         * viewModelProviderMap, so that the fragment's factory and the player's factory know the
         * same view models.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(ContentViewModel.class, this.contentViewModel)
                    .put(SMPViewModel.class, this.smpViewModel)
                    .build();
        }

        /**
         * Each call returns a new factory over a new map. The view model instances still come from
         * the shared providers.
         */
        private uk.co.quarator.rubik.di.ViewModelFactory viewModelFactory() {
            return new uk.co.quarator.rubik.di.ViewModelFactory(viewModelMap());
        }

        /**
         * Fills ContentFragment members. Plugins go in last, after the launcher, view model
         * factory, mapper and stats reporter.
         */
        private IndexFragment injectIndexFragment(IndexFragment instance) {
            ContentFragment_MembersInjector.injectLauncher(instance, DaggerComponentApplicationInjector.this.screenLauncher());
            ContentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            ContentFragment_MembersInjector.injectScreenRequestMapper(
                    instance, IndexUIModule_ProvideScreenMapperFactory.provideScreenMapper());
            ContentFragment_MembersInjector.injectStatsReporter(
                    instance, ArticleUiModule_ProvideStatsInterfaceFactory.provideStatsInterface());
            ContentFragment_MembersInjector.injectPlugins(instance, cellPlugins());
            return instance;
        }

        /**
         * The fragment is changed in place, and the returned instance is dropped.
         */
        @Override
        public void inject(IndexFragment fragment) {
            injectIndexFragment(fragment);
        }
    }

    private final class IndexFragmentSubcomponentFactory implements IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory {
        @Override
        public IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent create(IndexFragment fragment) {
            // A null fragment throws NullPointerException before initialize() runs.
            Preconditions.checkNotNull(fragment);
            return new DaggerComponentApplicationInjector.IndexFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Per-VideoWallActivity graph with its own view model providers and its own cached selector
     * configuration.
     */
    private final class VideoWallActivitySubcomponentImpl implements VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent {
        private Provider<StateManagingViewModel> stateManagingViewModel;
        private Provider<VideoWallViewModel> videoWallViewModel;
        private Provider<VideoWallSMPViewModel> videoWallSMPViewModel;
        private Provider<GlideArtworkFetcher> glideArtworkFetcher;
        private Provider<SMPFactory> smpFactory;
        private Provider<SMPMediaSelectorConfigurationProvider> smpMediaSelectorConfigurationProvider;

        private VideoWallActivitySubcomponentImpl(VideoWallActivity activity) {
            initialize(activity);
        }

        /**
         * glideArtworkFetcher must be set before smpFactory captures it, and smpFactory before
         * videoWallSMPViewModel. stateManagingViewModel depends only on the shared
         * mediaPlayerOption.
         */
        private void initialize(final VideoWallActivity activity) {
            this.stateManagingViewModel = StateManagingViewModel_Factory.create(DaggerComponentApplicationInjector.this.mediaPlayerOption);
            this.videoWallViewModel =
                    VideoWallViewModel_Factory.create(
                            DaggerComponentApplicationInjector.this.videoWallUseCase,
                            VideoWallModelMapper_Factory.create());
            this.glideArtworkFetcher = GlideArtworkFetcher_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
            this.smpFactory =
                    SMPFactory_Factory.create(
                            DaggerComponentApplicationInjector.this.contextProvider,
                            BaseModule_ProvideUserInteractionStatisticsProviderFactory.create(),
                            (Provider) NewsUiConfigOptions_Factory.create(),
                            (Provider) glideArtworkFetcher,
                            BaseModule_ProvideSmpAgentConfigFactory.create());
            this.videoWallSMPViewModel = VideoWallSMPViewModel_Factory.create(smpFactory);
            this.smpMediaSelectorConfigurationProvider =
                    SingleCheck.provider(
                            SMPMediaSelectorConfigurationProvider_Factory.create(
                                    MediaPlayerModule_ProvidesInsecureMediaSelectorFactory.create(),
                                    MediaPlayerModule_ProvidesSecureMediaSelectorFactory.create(),
                                    BaseModule_ProvideSmpAgentConfigFactory.create()));
        }

        /**
         * Builds a new ImageTransformer from the component's Context on each call, without going
         * through a provider.
         */
        private ImageTransformer imageTransformer() {
            return new ImageTransformer(DaggerComponentApplicationInjector.this.context);
        }

        /**
         * Three entries, matching the capacity. Each call returns a new map over the same
         * providers built in initialize().
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                    .put(VideoWallViewModel.class, this.videoWallViewModel)
                    .put(VideoWallSMPViewModel.class, this.videoWallSMPViewModel)
                    .put(StateManagingViewModel.class, this.stateManagingViewModel)
                    .build();
        }

        /**
         * This creator type comes from the video wall package, not the mediaplayer one used by
         * IndexFragmentSubcomponentImpl. Each call makes a new ImageTransformer, but the selector
         * configuration is the single cached instance for this subcomponent.
         */
        private uk.co.quarator.rubik.videowall.smp.media.SMPPlayRequestCreator smpPlayRequestCreator() {
            return SMPModule_ProvideSMPPlayRequestCreatorFactory.provideSMPPlayRequestCreator(
                    imageTransformer(),
                    this.smpMediaSelectorConfigurationProvider.get(),
                    DaggerComponentApplicationInjector.this.avStatisticsProviderFactory());
        }

        /**
         * Each call returns a new factory over a new three-entry view model map.
         */
        private uk.co.quarator.rubik.di.ViewModelFactory viewModelFactory() {
            return new uk.co.quarator.rubik.di.ViewModelFactory(viewModelMap());
        }
    }
}
