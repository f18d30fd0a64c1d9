package bbc.mobile.news.v3.di;

import android.content.Context;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideAdvertConfigurationFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideAdvertStatusProviderFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideFragmentAdvertHelperFactory;
import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.managers.followmanager.DataSourceFollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.fragments.NavDrawerFragment;
import bbc.mobile.news.v3.fragments.NavDrawerFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.PictureGridFragment;
import bbc.mobile.news.v3.fragments.PictureGridFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.SubmenuSettingsFragment;
import bbc.mobile.news.v3.fragments.SubmenuSettingsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsModule_ProvideSuggestedFollowGroupModelsFactory;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsModule_ProvideTrendingFollowGroupModelsFactory;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsModule_ProvideTrevorFollowGroupModelsFactory;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTabFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTabFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTopicsFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTopicsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.managetopics.sources.SuggestedFollowGroupModels;
import bbc.mobile.news.v3.fragments.managetopics.sources.TrendingFollowGroupModels;
import bbc.mobile.news.v3.fragments.managetopics.sources.TrevorFollowGroupModels;
import bbc.mobile.news.v3.fragments.mynews.MyNewsItemsFragment;
import bbc.mobile.news.v3.fragments.mynews.MyNewsItemsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsModule_ProvideDiffableImageLoaderFactory;
import bbc.mobile.news.v3.fragments.mynews.topic.MyNewsByTopicFragment;
import bbc.mobile.news.v3.fragments.mynews.topic.MyNewsByTopicFragment_MembersInjector;
import bbc.mobile.news.v3.managers.MetricsManager;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.news.GetSearchResults;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideFetchOptionsFactory;
import uk.co.quarator.news.endpoint.SearchEndpointProvider;
import uk.co.quarator.news.model.mapper.SearchResultsMapper;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins_Factory;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin_Factory;
import uk.co.quarator.rubik.plugin.MenuPlugin;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

// Application-level injector; the fragment subcomponents below inject their members
// from the application-wide providers.
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {

  private final NoSignInProviderModule noSignInProviderModule;

  private final ScreenLauncherModule screenLauncherModule;

  private final Context context;

  /**
   * All non-final provider fields in this class are read by the fragment subcomponents below. Each
   * must be assigned before any fragment is injected, or get() is called on null.
   */
  private Provider<ImageManager> imageManager;

  private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;

  private Provider<PolicyConfigurationProvider> policyConfigurationProvider;

  private Provider<PolicyDefaultContentProvider> policyDefaultContentProvider;

  private Provider<Fetcher<Empty, LocalNewsState>> localNewsStateFetcher;

  private Provider<NavigationItemManager> navigationItemManager;

  private Provider<DataSourceFollowManager> dataSourceFollowManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<MetricsManager> metricsManager;

  private Provider<SearchEndpointProvider> searchEndpointProvider;

  private Provider<ScreenLauncherContract.Launcher> screenLauncherProvider;

  private Provider<TrackingService> trackingService;

  private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory> deepLinkingActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory> editMyNewsActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory> topLevelActivitySubcomponentFactory;

  private Provider<FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory> imageAdFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory> newstreamFragmentSubcomponentFactory;

  /**
   * Each create returns a new subcomponent, so cached providers inside one subcomponent are never
   * shared with another fragment's subcomponent.
   */
  private final class EditMyNewsTopicsFragmentSubcomponentFactory
      implements FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent create(EditMyNewsTopicsFragment fragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new EditMyNewsTopicsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MyNewsItemsFragmentSubcomponentFactory
      implements FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent create(MyNewsItemsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyNewsItemsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PictureGridFragmentSubcomponentFactory
      implements FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent create(PictureGridFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PictureGridFragmentSubcomponentImpl(fragment);
    }
  }

  private final class NavDrawerFragmentSubcomponentFactory
      implements FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent create(NavDrawerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NavDrawerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MyNewsByTopicFragmentSubcomponentFactory
      implements FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent create(MyNewsByTopicFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyNewsByTopicFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EditMyNewsAddTopicsFragmentSubcomponentFactory
      implements FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent create(EditMyNewsAddTopicsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditMyNewsAddTopicsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EditMyNewsTabFragmentSubcomponentFactory
      implements FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent create(EditMyNewsTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditMyNewsTabFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SubmenuSettingsFragmentSubcomponentFactory
      implements FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent create(SubmenuSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SubmenuSettingsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EditMyNewsTopicsFragmentSubcomponentImpl
      implements FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent {
    private EditMyNewsTopicsFragmentSubcomponentImpl(EditMyNewsTopicsFragment fragment) {
    }

    private EditMyNewsTopicsFragment injectEditMyNewsTopicsFragment(
        EditMyNewsTopicsFragment instance) {
      // The follow manager is read through dataSourceFollowManagerProvider and handed to fragments
      // typed as FollowManager. Every fragment below that takes a follow manager uses this same
      // provider.
      EditMyNewsTopicsFragment_MembersInjector.injectMFollowManager(instance, (FollowManager) dataSourceFollowManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(EditMyNewsTopicsFragment fragment) {
      injectEditMyNewsTopicsFragment(fragment);
    }
  }

  private final class MyNewsItemsFragmentSubcomponentImpl
      implements FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent {
    private MyNewsItemsFragmentSubcomponentImpl(MyNewsItemsFragment fragment) {
    }

    /**
     * Two members are set here. The feature set provider comes from the policy provider, typed as
     * FeatureSetProvider.
     */
    private MyNewsItemsFragment injectMyNewsItemsFragment(MyNewsItemsFragment instance) {
      MyNewsItemsFragment_MembersInjector.injectMFollowManager(instance, (FollowManager) dataSourceFollowManagerProvider.get());
      MyNewsItemsFragment_MembersInjector.injectMPolicyFeatureSetProvider(instance, (FeatureSetProvider) policyFeatureSetProvider.get());
      return instance;
    }

    @Override
    public void inject(MyNewsItemsFragment fragment) {
      injectMyNewsItemsFragment(fragment);
    }
  }

  private final class PictureGridFragmentSubcomponentImpl
      implements FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent {
    private Provider<ShareMenuPlugin> shareMenuPluginProvider;

    private Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> mapOfClassOfAndProviderOfMenuPluginProvider;

    private Provider<ArticleMenuPlugins> articleMenuPluginsProvider;

    private PictureGridFragmentSubcomponentImpl(PictureGridFragment fragment) {

      initialize(fragment);

    }

    /**
     * Each step reads the field set by the one before it. The share plugin provider must exist
     * before the map is built, and the map before ArticleMenuPlugins. Reordering these lines would
     * build the map or ArticleMenuPlugins from an unset provider. The raw Provider casts pass
     * typed providers to factories whose parameter types differ, hence the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PictureGridFragment fragment) {
      // SingleCheck keeps the first value it returns for the life of this subcomponent, so every
      // ShareMenuPlugin request here gets one instance. It does not lock, so concurrent first
      // calls could each build one before the value is kept.
      this.shareMenuPluginProvider = SingleCheck.provider(ShareMenuPlugin_Factory.create((Provider) screenLauncherProvider));
      // The map is sized for exactly one entry and keyed by plugin class. Its values are
      // providers, so the share plugin is only built when ArticleMenuPlugins asks for it. Adding a
      // plugin needs another put and a larger size.
      this.mapOfClassOfAndProviderOfMenuPluginProvider = MapProviderFactory.<Class<? extends MenuPlugin>, MenuPlugin>builder(1).put(ShareMenuPlugin.class, shareMenuPluginProvider).build();
      // Cached like the share plugin, so repeated injections through this subcomponent hand out
      // the same ArticleMenuPlugins.
      this.articleMenuPluginsProvider = SingleCheck.provider(ArticleMenuPlugins_Factory.create((Provider) mapOfClassOfAndProviderOfMenuPluginProvider));
    }

    /**
     * The item fetcher is built anew on each injection. ArticleMenuPlugins is the cached instance
     * from initialize.
     */
    private PictureGridFragment injectPictureGridFragment(PictureGridFragment instance) {
      PictureGridFragment_MembersInjector.injectMItemContentFetcher(instance, createItemFetcher());
      PictureGridFragment_MembersInjector.injectArticleMenuPlugins(instance, articleMenuPluginsProvider.get());
      // The launcher comes from screenLauncher(), not from screenLauncherProvider. The share
      // plugin above is built from the provider field instead.
      PictureGridFragment_MembersInjector.injectMLauncher(instance, (ScreenLauncherContract.Launcher) screenLauncher());
      return instance;
    }

    @Override
    public void inject(PictureGridFragment fragment) {
      injectPictureGridFragment(fragment);
    }
  }

  private final class NavDrawerFragmentSubcomponentImpl
      implements FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent {
    private NavDrawerFragmentSubcomponentImpl(NavDrawerFragment fragment) {
    }

    /**
     * All three values are fetched from outer providers on each injection. Nothing is kept in this
     * subcomponent.
     */
    private NavDrawerFragment injectNavDrawerFragment(NavDrawerFragment instance) {
      NavDrawerFragment_MembersInjector.injectMDefaultContentProvider(instance, policyDefaultContentProvider.get());
      NavDrawerFragment_MembersInjector.injectMNavigationItemManager(instance, navigationItemManager.get());
      NavDrawerFragment_MembersInjector.injectMLocalNewsFetcher(instance, localNewsStateFetcher.get());
      return instance;
    }

    @Override
    public void inject(NavDrawerFragment fragment) {
      injectNavDrawerFragment(fragment);
    }
  }

  private final class MyNewsByTopicFragmentSubcomponentImpl
      implements FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent {
    private Provider<ImageLoader<Diffable>> diffableImageLoaderProvider;

    private MyNewsByTopicFragmentSubcomponentImpl(MyNewsByTopicFragment fragment) {

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyNewsByTopicFragment fragment) {
      // One image loader per subcomponent, built lazily on first use from the application context
      // provider. Both cell plugins below receive this same loader.
      this.diffableImageLoaderProvider = SingleCheck.provider(MyNewsModule_ProvideDiffableImageLoaderFactory.create(contextProvider));
    }

    /**
     * Needs the outer context and a new ImageTransformer on every call, so the carousel plugin
     * never shares a transformer with the content card plugin.
     */
    private CarouselCellPlugin createCarouselCellPlugin() {
      return new CarouselCellPlugin(context, diffableImageLoaderProvider.get(), createImageTransformer());
    }

    private ImageTransformer createImageTransformer() {
      return new ImageTransformer(context);
    }

    /**
     * Argument order differs from the carousel plugin: transformer first, then loader.
     */
    private ContentCardCellPlugin createContentCardCellPlugin() {
      return new ContentCardCellPlugin(createImageTransformer(), diffableImageLoaderProvider.get());
    }

    /**
     * Every injection builds fresh cell plugins and transformers. The loader is reused within this
     * subcomponent, and the other values come from the outer providers on each call.
     */
    private MyNewsByTopicFragment injectMyNewsByTopicFragment(MyNewsByTopicFragment instance) {
      MyNewsByTopicFragment_MembersInjector.injectMItemFetcher(instance, itemFetcherWithCache());
      MyNewsByTopicFragment_MembersInjector.injectMImageManager(instance, imageManager.get());
      MyNewsByTopicFragment_MembersInjector.injectMImageResolver(instance, imageResolver());
      // These three advert values come straight from static module methods rather than from a
      // provider field, so nothing is kept between injections here.
      MyNewsByTopicFragment_MembersInjector.injectMAdvertStatusProvider(instance, AdvertModule_ProvideAdvertStatusProviderFactory.provideAdvertStatusProvider());
      MyNewsByTopicFragment_MembersInjector.injectMAdvertConfigurationProvider(instance, AdvertModule_ProvideAdvertConfigurationFactory.provideAdvertConfiguration());
      MyNewsByTopicFragment_MembersInjector.injectMFragmentAdvertHelper(instance, AdvertModule_ProvideFragmentAdvertHelperFactory.provideFragmentAdvertHelper());
      MyNewsByTopicFragment_MembersInjector.injectMFeatureSetProvider(instance, (FeatureSetProvider) policyFeatureSetProvider.get());
      MyNewsByTopicFragment_MembersInjector.injectMAppConfigurationProvider(instance, (AppConfigurationProvider) policyConfigurationProvider.get());
      MyNewsByTopicFragment_MembersInjector.injectTrackingService(instance, trackingService.get());
      MyNewsByTopicFragment_MembersInjector.injectStoryPlugin(instance, createContentCardCellPlugin());
      MyNewsByTopicFragment_MembersInjector.injectCarouselCellPlugin(instance, createCarouselCellPlugin());
      MyNewsByTopicFragment_MembersInjector.injectMFollowManager(instance, (FollowManager) dataSourceFollowManagerProvider.get());
      MyNewsByTopicFragment_MembersInjector.injectRemoteConfigInteractor(instance, remoteConfigUseCases());
      MyNewsByTopicFragment_MembersInjector.injectScreenLauncher(instance, screenLauncher());
      return instance;
    }

    @Override
    public void inject(MyNewsByTopicFragment fragment) {
      injectMyNewsByTopicFragment(fragment);
    }
  }

  private final class EditMyNewsAddTopicsFragmentSubcomponentImpl
      implements FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent {
    private EditMyNewsAddTopicsFragmentSubcomponentImpl(EditMyNewsAddTopicsFragment fragment) {
    }

    /**
     * The three group models are rebuilt on every injection. Only the suggested models use the
     * metrics manager and default content provider.
     */
    private SuggestedFollowGroupModels suggestedFollowGroupModels() {
      return EditMyNewsAddTopicsModule_ProvideSuggestedFollowGroupModelsFactory.provideSuggestedFollowGroupModels(context, (DefaultContentProvider) policyDefaultContentProvider.get(), (MetricsManager) metricsManager.get());
    }

    private TrendingFollowGroupModels trendingFollowGroupModels() {
      // Trending models read the policy configuration as AppConfigurationProvider and use the
      // cached item fetcher.
      return EditMyNewsAddTopicsModule_ProvideTrendingFollowGroupModelsFactory.provideTrendingFollowGroupModels(context, (AppConfigurationProvider) policyConfigurationProvider.get(), itemFetcherWithCache());
    }

    private TrevorFollowGroupModels trevorFollowGroupModels() {
      return EditMyNewsAddTopicsModule_ProvideTrevorFollowGroupModelsFactory.provideTrevorFollowGroupModels(followTopicsFetcher());
    }

    /**
     * Injection order follows the calls below. The static-file models are built first, then
     * trending, then suggested.
     */
    private EditMyNewsAddTopicsFragment injectEditMyNewsAddTopicsFragment(
        EditMyNewsAddTopicsFragment instance) {
      EditMyNewsAddTopicsFragment_MembersInjector.injectMFollowManager(instance, (FollowManager) dataSourceFollowManagerProvider.get());
      EditMyNewsAddTopicsFragment_MembersInjector.injectMLocationFetcher(instance, localNewsStateFetcher.get());
      EditMyNewsAddTopicsFragment_MembersInjector.injectMStaticFiles(instance, trevorFollowGroupModels());
      EditMyNewsAddTopicsFragment_MembersInjector.injectMTrending(instance, trendingFollowGroupModels());
      EditMyNewsAddTopicsFragment_MembersInjector.injectMSuggested(instance, suggestedFollowGroupModels());
      return instance;
    }

    @Override
    public void inject(EditMyNewsAddTopicsFragment fragment) {
      injectEditMyNewsAddTopicsFragment(fragment);
    }
  }

  private final class EditMyNewsTabFragmentSubcomponentImpl
      implements FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent {
    private EditMyNewsTabFragmentSubcomponentImpl(EditMyNewsTabFragment fragment) {
    }

    /**
     * A new GetSearchResults with its own SearchResultsMapper is built for each injection. The
     * search endpoint comes from the shared outer provider.
     */
    private GetSearchResults createGetSearchResults() {
      return new GetSearchResults(searchTopicsRepository(), new SearchResultsMapper(), SearchUsecaseModule_ProvideFetchOptionsFactory.provideFetchOptions(), searchEndpointProvider.get());
    }

    private EditMyNewsTabFragment injectEditMyNewsTabFragment(EditMyNewsTabFragment instance) {
      EditMyNewsTabFragment_MembersInjector.injectGetSearchResults(instance, createGetSearchResults());
      EditMyNewsTabFragment_MembersInjector.injectMFollowManager(instance, (FollowManager) dataSourceFollowManagerProvider.get());
      EditMyNewsTabFragment_MembersInjector.injectTrackingService(instance, trackingService.get());
      return instance;
    }

    @Override
    public void inject(EditMyNewsTabFragment fragment) {
      injectEditMyNewsTabFragment(fragment);
    }
  }

  private final class SubmenuSettingsFragmentSubcomponentImpl
      implements FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent {
    private SubmenuSettingsFragmentSubcomponentImpl(SubmenuSettingsFragment fragment) {
    }

    /**
     * The configuration provider is the policy configuration typed as AppConfigurationProvider.
     * The analytics provider and launcher come from outer helper methods on each call.
     */
    private SubmenuSettingsFragment injectSubmenuSettingsFragment(SubmenuSettingsFragment instance) {
      SubmenuSettingsFragment_MembersInjector.injectMAppConfigurationProvider(instance, (AppConfigurationProvider) policyConfigurationProvider.get());
      SubmenuSettingsFragment_MembersInjector.injectMAnalyticsConfigurationProvider(instance, analyticsConfigurationProvider());
      SubmenuSettingsFragment_MembersInjector.injectMScreenLauncher(instance, screenLauncher());
      return instance;
    }

    @Override
    public void inject(SubmenuSettingsFragment fragment) {
      injectSubmenuSettingsFragment(fragment);
    }
  }
}
