package bbc.mobile.news.v3.di;

import android.content.Context;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideInterstitialAdvertManagerFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideInterstitialManagerFactory;
import bbc.mobile.news.v3.app.BaseActivity_MembersInjector;
import bbc.mobile.news.v3.app.PictureGalleryGridActivity;
import bbc.mobile.news.v3.app.PictureGalleryGridActivity_MembersInjector;
import bbc.mobile.news.v3.app.SubMenuSettingsActivity;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.managers.followmanager.DataSourceFollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.toplevel.analytics.AnalyticsServiceNotifier;
import bbc.mobile.news.v3.fragments.toplevel.analytics.TopLevelAnalyticsPageSelectedListener;
import bbc.mobile.news.v3.managers.MetricsManager;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.ui.preference.SettingsFragment;
import bbc.mobile.news.v3.ui.preference.SignInViewBinder;
import bbc.mobile.news.v3.ui.search.EmptyStatePresenterDelegate;
import bbc.mobile.news.v3.ui.search.EmptyStatePresenterDelegate_Factory;
import bbc.mobile.news.v3.ui.search.SearchActivity;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideSearchInteractorFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideSearchRepositoryFactory;
import bbc.mobile.news.v3.ui.search.SearchPresenter;
import bbc.mobile.news.v3.ui.search.SearchPresenter_Factory;
import bbc.mobile.news.v3.ui.search.SearchStatePresenterDelegate;
import bbc.mobile.news.v3.ui.search.SearchStatePresenterDelegate_Factory;
import bbc.mobile.news.v3.ui.search.SearchUrlBuilderModule_BindUrlBuilderFactory;
import bbc.mobile.news.v3.ui.splash.SplashActivity;
import bbc.mobile.news.v3.ui.splash.SplashActivity_MembersInjector;
import bbc.mobile.news.v3.ui.web.WebViewActivity;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.news.GetMoreTopics;
import uk.co.quarator.news.GetSearchResults;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideFetchOptionsFactory;
import uk.co.quarator.news.endpoint.SearchEndpointProvider;
import uk.co.quarator.news.model.mapper.MoreTopicsMapper;
import uk.co.quarator.news.model.mapper.SearchResultsMapper;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import uk.co.quarator.rubik.search.interactor.ArticleSearchUseCase;
import uk.co.quarator.rubik.search.interactor.SearchConfigUseCase;
import uk.co.quarator.rubik.search.interactor.model.data.RawSearchResponse;
import uk.co.quarator.rubik.search.interactor.repository.SearchRepository;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;

/**
 * Root injector for the app. Objects shared across screens are reached through the Provider fields
 * and read with get() at the moment a screen is injected, so every one of them must be assigned
 * before any subcomponent runs inject. Otherwise the get() calls throw a NullPointerException.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  private Provider<TrackingService> trackingService;
  private Provider<FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory> myNewsFragmentSubcomponentFactoryProvider;
  private Provider<PolicyDefaultContentProvider> policyDefaultContentProvider;
  private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;
  private Provider<NavigationItemManager> navigationItemManager;
  private Provider<FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory> imageAdFragmentSubcomponentFactoryProvider;
  private Provider<PromptManager> promptManager;
  private Provider<PolicyChangeNotifier> policyChangeNotifier;
  private Provider<SearchEndpointProvider> searchEndpointProvider;
  private Provider<MetricsManager> metricsManager;
  private Provider<WalkThroughManager> walkThroughManager;
  private Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactoryProvider;
  private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory> fullScreenGalleryFragmentSubcomponentFactoryProvider;
  private Provider<OkHttpClientFactory> okHttpClientFactory;
  private Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory> singleItemArticleActivitySubcomponentFactoryProvider;
  private Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory> multiItemArticleActivitySubcomponentFactoryProvider;
  private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory> videoWallActivitySubcomponentFactoryProvider;
  private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory> indexFragmentSubcomponentFactoryProvider;
  private Provider<PolicyFeatureConfigurationProvider> policyFeatureConfigurationProvider;
  private Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory> deepLinkingActivitySubcomponentFactoryProvider;
  private Provider<PolicyConfigurationProvider> policyConfigurationProvider;
  private Provider<PolicyEndpointProvider> policyEndpointProvider;
  private Provider<DataSourceFollowManager> dataSourceFollowManagerProvider;
  private Provider<RemoteConfigInteractor> remoteConfigInteractor;
  private Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;
  private Provider<ImageManager> imageManager;
  /**
   * Application-level context, used by the search repository and the image transformer.
   */
  private final Context context;
  /**
   * Passed to the static sign-in provider method each time a sign-in provider is needed.
   */
  private final NoSignInProviderModule noSignInProviderModule;
  private final ScreenLauncherModule screenLauncherModule;
  private final RemoteConfigModule remoteConfigModule;
  private final LayoutInteractorModule layoutInteractorModule;

  private final class SettingsFragmentSubcomponentFactory
      implements FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      // Rejects a null fragment when the subcomponent is created, with a NullPointerException,
      // before inject could ever be reached.
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TopLevelPagerFragmentSubcomponentFactory
      implements FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent create(TopLevelPagerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopLevelPagerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for the top-level pager fragment. The constructor does not keep the fragment, so
   * injection acts only on the instance passed to inject.
   */
  private final class TopLevelPagerFragmentSubcomponentImpl implements FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent {
    private TopLevelPagerFragmentSubcomponentImpl(TopLevelPagerFragment fragment) {

    }

    /**
     * The sign-in provider is read from NoSignInProviderModule on every call. The splash activity
     * takes its provider from the same module.
     */
    private SignInViewBinder signInViewBinder() {
      return new SignInViewBinder(NoSignInProviderModule_ProvideSignInProviderFactory.provideSignInProvider(noSignInProviderModule));
    }

    @Override
    public void inject(TopLevelPagerFragment fragment) {
      injectTopLevelPagerFragment(fragment);
    }

    /**
     * Sets fourteen members on the fragment. The sign-in binder and the page-change listener are
     * newly built on every call. All other members come from the parent's Providers or from its
     * helper methods.
     */
    private TopLevelPagerFragment injectTopLevelPagerFragment(TopLevelPagerFragment fragment) {
      TopLevelPagerFragment_MembersInjector.injectMAppConfigurationProvider(fragment, DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
      TopLevelPagerFragment_MembersInjector.injectMAnalyticsConfigurationProvider(fragment, DaggerComponentApplicationInjector.this.analyticsConfigurationProvider());
      TopLevelPagerFragment_MembersInjector.injectMNavigationItemManager(fragment, (NavigationItemManager) DaggerComponentApplicationInjector.this.navigationItemManager.get());
      TopLevelPagerFragment_MembersInjector.injectMEndpointProvider(fragment, DaggerComponentApplicationInjector.this.policyEndpointProvider.get());
      TopLevelPagerFragment_MembersInjector.injectMImageManager(fragment, (ImageManager) DaggerComponentApplicationInjector.this.imageManager.get());
      TopLevelPagerFragment_MembersInjector.injectMFeatureSetProvider(fragment, DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
      TopLevelPagerFragment_MembersInjector.injectMPromptManager(fragment, (PromptManager) DaggerComponentApplicationInjector.this.promptManager.get());
      TopLevelPagerFragment_MembersInjector.injectMWalkThroughManager(fragment, (WalkThroughManager) DaggerComponentApplicationInjector.this.walkThroughManager.get());
      TopLevelPagerFragment_MembersInjector.injectMOptInMessage(fragment, DaggerComponentApplicationInjector.this.optInMessage());
      TopLevelPagerFragment_MembersInjector.injectMScreenLauncher(fragment, DaggerComponentApplicationInjector.this.screenLauncher());
      TopLevelPagerFragment_MembersInjector.injectMSignInViewBinder(fragment, signInViewBinder());
      TopLevelPagerFragment_MembersInjector.injectMFeatureConfigurationProvider(fragment, DaggerComponentApplicationInjector.this.policyFeatureConfigurationProvider.get());
      TopLevelPagerFragment_MembersInjector.injectTrackingService(fragment, (TrackingService) DaggerComponentApplicationInjector.this.trackingService.get());
      // Each injection creates a new listener, which wraps a new AnalyticsServiceNotifier.
      TopLevelPagerFragment_MembersInjector.injectMTopLevelPageChangeListener(fragment, topLevelAnalyticsPageSelectedListener());
      return fragment;
    }

    private TopLevelAnalyticsPageSelectedListener topLevelAnalyticsPageSelectedListener() {
      return new TopLevelAnalyticsPageSelectedListener(analyticsServiceNotifier());
    }

    private AnalyticsServiceNotifier analyticsServiceNotifier() {
      // The DataSourceFollowManager from the parent is passed in where a FollowManager is
      // expected.
      return new AnalyticsServiceNotifier((TrackingService) DaggerComponentApplicationInjector.this.trackingService.get(), (FollowManager) DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider.get());
    }
  }

  private final class SplashActivitySubcomponentFactory
      implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    /**
     * The activity argument is not stored. Only the instance passed to inject gets populated.
     */
    private SplashActivitySubcomponentImpl(SplashActivity activity) {

    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Splash gets the mode switch, tracking and sign-in provider only. It does not receive the
     * BaseActivity members that the other activities get.
     */
    private SplashActivity injectSplashActivity(SplashActivity activity) {
      SplashActivity_MembersInjector.injectModeSwitch(activity, DaggerComponentApplicationInjector.this.chrysalisModeSwitch());
      SplashActivity_MembersInjector.injectTrackingService(activity, (TrackingService) DaggerComponentApplicationInjector.this.trackingService.get());
      SplashActivity_MembersInjector.injectSignInProvider(activity, NoSignInProviderModule_ProvideSignInProviderFactory.provideSignInProvider(noSignInProviderModule));
      return activity;
    }
  }

  private final class WebViewActivitySubcomponentFactory
      implements ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent create(WebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebViewActivitySubcomponentImpl(activity);
    }
  }

  private final class WebViewActivitySubcomponentImpl implements ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity activity) {

    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    /**
     * Only the BaseActivity members are set here. The two advert managers come from static module
     * methods on each injection, not from Providers.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(activity, DaggerComponentApplicationInjector.this.policyChangeNotifier.get());
      BaseActivity_MembersInjector.injectMAdvertManager(activity, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(activity, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      return activity;
    }
  }

  private final class SubMenuSettingsActivitySubcomponentFactory
      implements ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent create(SubMenuSettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SubMenuSettingsActivitySubcomponentImpl(activity);
    }
  }

  private final class SubMenuSettingsActivitySubcomponentImpl implements ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent {
    private SubMenuSettingsActivitySubcomponentImpl(SubMenuSettingsActivity activity) {

    }

    @Override
    public void inject(SubMenuSettingsActivity activity) {
      injectSubMenuSettingsActivity(activity);
    }

    private SubMenuSettingsActivity injectSubMenuSettingsActivity(SubMenuSettingsActivity activity) {
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(activity, DaggerComponentApplicationInjector.this.policyChangeNotifier.get());
      BaseActivity_MembersInjector.injectMAdvertManager(activity, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(activity, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      return activity;
    }
  }

  private final class PictureGalleryGridActivitySubcomponentFactory
      implements ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent create(PictureGalleryGridActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PictureGalleryGridActivitySubcomponentImpl(activity);
    }
  }

  private final class PictureGalleryGridActivitySubcomponentImpl implements ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent {
    private PictureGalleryGridActivitySubcomponentImpl(PictureGalleryGridActivity activity) {

    }

    @Override
    public void inject(PictureGalleryGridActivity activity) {
      injectPictureGalleryGridActivity(activity);
    }

    /**
     * Same BaseActivity members as the other activities, plus the screen launcher the gallery grid
     * uses.
     */
    private PictureGalleryGridActivity injectPictureGalleryGridActivity(PictureGalleryGridActivity activity) {
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(activity, DaggerComponentApplicationInjector.this.policyChangeNotifier.get());
      BaseActivity_MembersInjector.injectMAdvertManager(activity, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(activity, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      PictureGalleryGridActivity_MembersInjector.injectLauncher(activity, DaggerComponentApplicationInjector.this.screenLauncher());
      return activity;
    }
  }

  private final class EditMyNewsActivitySubcomponentFactory
      implements ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent create(EditMyNewsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditMyNewsActivitySubcomponentImpl(activity);
    }
  }

  private final class EditMyNewsActivitySubcomponentImpl implements ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent {
    private EditMyNewsActivitySubcomponentImpl(EditMyNewsActivity activity) {

    }

    @Override
    public void inject(EditMyNewsActivity activity) {
      injectEditMyNewsActivity(activity);
    }

    private EditMyNewsActivity injectEditMyNewsActivity(EditMyNewsActivity activity) {
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(activity, DaggerComponentApplicationInjector.this.policyChangeNotifier.get());
      BaseActivity_MembersInjector.injectMAdvertManager(activity, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(activity, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      return activity;
    }
  }

  /**
   * Search subcomponent. Unlike the other subcomponents it keeps the activity, and it holds its
   * own Providers for the search config use case and the Diffable image loader.
   */
  private final class SearchActivitySubcomponentImpl implements ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent {
    private final SearchActivity activity;

    private Provider<SearchConfigUseCase> searchConfigUseCase;

    private Provider<ImageLoader<Diffable>> diffableImageLoaderProvider;

    /**
     * Each call builds a whole new presenter graph: both delegates, the use cases, the
     * repositories and the network repository. Only values from Provider.get() can be shared
     * between calls.
     */
    private SearchPresenter searchPresenter() {
      return SearchPresenter_Factory.newInstance(searchView(), searchStatePresenterDelegate(), emptyStatePresenterDelegate());
    }

    private SearchStatePresenterDelegate searchStatePresenterDelegate() {
      // The delegate receives two search paths: GetSearchResults, built on the shared topics
      // repository, and ArticleSearchUseCase, built on the network-backed SearchRepository. It
      // also gets the card plugin used to render the results.
      return SearchStatePresenterDelegate_Factory.newInstance(searchView(), getSearchResults(), DaggerComponentApplicationInjector.this.policyEndpointProvider.get(), articleSearchUseCase(), contentCardCellPlugin());
    }

    private ArticleSearchUseCase articleSearchUseCase() {
      // The URL builder comes from a static module method on each call rather than from a
      // Provider.
      return SearchModule_ProvideSearchInteractorFactory.provideSearchInteractor(searchConfigUseCase.get(), searchRepository(), SearchUrlBuilderModule_BindUrlBuilderFactory.bindUrlBuilder());
    }

    private EmptyStatePresenterDelegate emptyStatePresenterDelegate() {
      // The empty-state delegate gets the cached item fetcher, the default-content and
      // configuration policies, the follow manager and metrics, plus a fresh GetMoreTopics. This
      // is the widest set of app-level dependencies in the search graph.
      return EmptyStatePresenterDelegate_Factory.newInstance(searchView(), DaggerComponentApplicationInjector.this.itemFetcherWithCache(), DaggerComponentApplicationInjector.this.policyDefaultContentProvider.get(), DaggerComponentApplicationInjector.this.policyConfigurationProvider.get(), DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider.get(), DaggerComponentApplicationInjector.this.metricsManager.get(), getMoreTopics());
    }

    private ContentCardCellPlugin contentCardCellPlugin() {
      // The image transformer is new on each call. The image loader comes from this subcomponent's
      // Provider.
      return new ContentCardCellPlugin(imageTransformer(), diffableImageLoaderProvider.get());
    }

    private SearchRepository searchRepository() {
      // The search repository wraps the network repository and uses the application context passed
      // in when this injector was created.
      return SearchModule_ProvideSearchRepositoryFactory.provideSearchRepository(networkRepository(), DaggerComponentApplicationInjector.this.context);
    }

    private Repository<String, FetchOptions, RawSearchResponse> networkRepository() {
      // A new network repository is built on every call from the OkHttp client factory, the
      // extractor and the remote config interactor. Changing any of these changes how search
      // responses are fetched and parsed.
      return SearchModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(DaggerComponentApplicationInjector.this.okHttpClientFactory.get(), SearchModule_ProvideExtractorFactory.provideExtractor(), DaggerComponentApplicationInjector.this.remoteConfigInteractor.get());
    }

    private ImageTransformer imageTransformer() {
      return new ImageTransformer(DaggerComponentApplicationInjector.this.context);
    }

    private GetMoreTopics getMoreTopics() {
      // GetMoreTopics and GetSearchResults take the same repository, fetch options and endpoint
      // provider. Only the mapper differs, and a new mapper is created on every call.
      return new GetMoreTopics(DaggerComponentApplicationInjector.this.searchTopicsRepository(), new MoreTopicsMapper(), SearchUsecaseModule_ProvideFetchOptionsFactory.provideFetchOptions(), DaggerComponentApplicationInjector.this.searchEndpointProvider.get());
    }

    private GetSearchResults getSearchResults() {
      return new GetSearchResults(DaggerComponentApplicationInjector.this.searchTopicsRepository(), new SearchResultsMapper(), SearchUsecaseModule_ProvideFetchOptionsFactory.provideFetchOptions(), DaggerComponentApplicationInjector.this.searchEndpointProvider.get());
    }
  }
}
