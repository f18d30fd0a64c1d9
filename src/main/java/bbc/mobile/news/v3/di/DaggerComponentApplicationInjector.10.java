package bbc.mobile.news.v3.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideInterstitialAdvertManagerFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideInterstitialManagerFactory;
import bbc.mobile.news.v3.app.BaseActivity;
import bbc.mobile.news.v3.app.BaseActivity_MembersInjector;
import bbc.mobile.news.v3.app.ItemActivity;
import bbc.mobile.news.v3.app.ItemActivity_MembersInjector;
import bbc.mobile.news.v3.app.WidgetConfigureActivity;
import bbc.mobile.news.v3.app.WidgetConfigureActivity_MembersInjector;
import bbc.mobile.news.v3.common.managers.followmanager.DataSourceFollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.ui.ViewModelFactory;
import bbc.mobile.news.v3.ui.collection.CollectionPagerActivity;
import bbc.mobile.news.v3.ui.collection.CollectionPagerActivity_MembersInjector;
import bbc.mobile.news.v3.ui.collection.CollectionPagerViewModel;
import bbc.mobile.news.v3.ui.collection.CollectionPagerViewModel_Factory;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity_MembersInjector;
import bbc.mobile.news.v3.ui.index.NewsIndexActivity;
import bbc.mobile.news.v3.ui.index.NewsIndexActivity_MembersInjector;
import bbc.mobile.news.v3.ui.index.NewsIndexMenuDelegate;
import bbc.mobile.news.v3.ui.index.NewsIndexMenuDelegate_Factory;
import bbc.mobile.news.v3.ui.index.NewsIndexViewModel;
import bbc.mobile.news.v3.ui.index.NewsIndexViewModel_Factory;
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity;
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity_MembersInjector;
import bbc.mobile.news.v3.ui.search.SearchActivity;
import bbc.mobile.news.v3.ui.search.SearchActivity_MembersInjector;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideDiffableImageLoaderFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideIndexConfigUseCaseFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideScreenRequestMapperFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideSearchView$app_arabicGooglePlayReleaseFactory;
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
import uk.co.quarator.rubik.search.interactor.SearchConfigUseCase;

/**
 * Application-level injector. It holds the shared policy, prompt, navigation, image and tracking
 * providers. Each nested Factory and Impl pair builds a per-activity injector that reads those
 * providers when it runs.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  private final Context context;

  private final ScreenLauncherModule screenLauncherModule;

  private final NoSignInProviderModule noSignInProviderModule;

  /**
   * The provider fields below are not final, unlike the three fields above, so they are assigned
   * after construction. A subcomponent's initialize copies whatever reference is present at that
   * moment.
   */
  private Provider<PolicyEndpointProvider> policyEndpointProvider;

  private Provider<PolicyDefaultContentProvider> policyDefaultContentProvider;

  private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;

  private Provider<PolicyFeatureConfigurationProvider> policyFeatureConfigurationProvider;

  private Provider<PolicyConfigurationProvider> policyConfigurationProvider;

  private Provider<PolicyChangeNotifier> policyChangeNotifier;

  private Provider<PolicyConfigInteractor> policyConfigInteractor;

  private Provider<Context> contextProvider;

  private Provider<PromptManager> promptManager;

  private Provider<NavigationItemManager> navigationItemManager;

  private Provider<ArticleUIBindModule_BindSingleItemArticleActivity
      .SingleItemArticleActivitySubcomponent.Factory>
      singleItemArticleActivitySubcomponentFactory;

  private Provider<
      FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory>
      myNewsByTimeFragmentSubcomponentFactory;

  private Provider<ActivityBuilder_BindDeepLinkingActivity
      .DeepLinkingActivitySubcomponent.Factory>
      deepLinkingActivitySubcomponentFactory;

  private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory>
      indexFragmentSubcomponentFactory;

  private Provider<DataSourceFollowManager> dataSourceFollowManagerProvider;

  private Provider<ImageManager> imageManager;

  private Provider<TrackingService> trackingService;

  private final class ItemActivitySubcomponentFactory implements ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindItemActivity.ItemActivitySubcomponent create(ItemActivity instance) {
      // checkNotNull throws NullPointerException for a null activity, so no subcomponent is ever
      // created without one. The same check guards every factory below.
      Preconditions.checkNotNull(instance);
      return new ItemActivitySubcomponentImpl(instance);
    }
  }

  private final class ItemActivitySubcomponentImpl implements ActivityBuilder_BindItemActivity.ItemActivitySubcomponent {
    /**
     * The instance is accepted but not stored. Injection works only on the argument later passed
     * to inject.
     */
    private ItemActivitySubcomponentImpl(ItemActivity instance) {

    }

    /**
     * The base-class fields are filled before the ItemActivity-specific launcher, following the
     * same order as every other BaseActivity subclass in this file.
     */
    private ItemActivity injectItemActivity(ItemActivity instance) {
      // The notifier is taken from the shared provider on each injection. The two advert managers
      // are fetched through static calls each time rather than being held in provider fields.
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(instance, policyChangeNotifier.get());
      BaseActivity_MembersInjector.injectMAdvertManager(instance, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(instance, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      ItemActivity_MembersInjector.injectLauncher(instance, screenLauncher());
      return instance;
    }

    @Override
    public void inject(ItemActivity arg0) {
      injectItemActivity(arg0);
    }
  }

  private final class NewstreamActivitySubcomponentFactory implements ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent create(
        NewstreamActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NewstreamActivitySubcomponentImpl(instance);
    }
  }

  private final class NewstreamActivitySubcomponentImpl implements ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent {
    private NewstreamActivitySubcomponentImpl(NewstreamActivity instance) {

    }

    /**
     * Only the feature configuration provider is injected here. None of the three BaseActivity
     * fields are set for this activity.
     */
    private NewstreamActivity injectNewstreamActivity(NewstreamActivity instance) {
      NewstreamActivity_MembersInjector.injectMFeatureConfigurationProvider(instance, policyFeatureConfigurationProvider.get());
      return instance;
    }

    @Override
    public void inject(NewstreamActivity arg0) {
      injectNewstreamActivity(arg0);
    }
  }

  private final class SearchActivitySubcomponentFactory implements ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent create(
        SearchActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SearchActivitySubcomponentImpl(instance);
    }
  }

  private final class SearchActivitySubcomponentImpl implements ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent {
    private Provider<SearchConfigUseCase> searchConfigUseCase;

    private Provider<ImageLoader<Diffable>> diffableImageLoaderProvider;

    private final SearchActivity searchActivity;

    /**
     * A new search view is built from the stored activity on every call, which is why this
     * subcomponent keeps a reference to the activity while the others keep none.
     */
    private Object searchView() {
      return SearchModule_ProvideSearchView$app_arabicGooglePlayReleaseFactory.provideSearchView$app_arabicGooglePlayRelease(searchActivity);
    }

    private SearchActivitySubcomponentImpl(SearchActivity instance) {
      this.searchActivity = instance;
      initialize(instance);
    }

    /**
     * The outer provider fields are read here, when the subcomponent is created, and the
     * references are copied into new providers. If an outer field is reassigned later, the change
     * does not reach a subcomponent that already exists.
     */
    private void initialize(final SearchActivity instance) {
      // Both providers are wrapped in SingleCheck, so each search subcomponent keeps the first
      // value it obtains and returns it on later calls. Another subcomponent, for another
      // SearchActivity, gets its own value.
      this.searchConfigUseCase = SingleCheck.provider(SearchModule_ProvideIndexConfigUseCaseFactory.create(DaggerComponentApplicationInjector.this.policyConfigInteractor));
      this.diffableImageLoaderProvider = SingleCheck.provider(SearchModule_ProvideDiffableImageLoaderFactory.create(DaggerComponentApplicationInjector.this.contextProvider));
    }

    /**
     * Base-class fields come first, then the search-specific ones. Each get() call runs at
     * injection time, not when the subcomponent is created.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(instance, policyChangeNotifier.get());
      BaseActivity_MembersInjector.injectMAdvertManager(instance, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(instance, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      SearchActivity_MembersInjector.injectMImageManager(instance, DaggerComponentApplicationInjector.this.imageManager.get());
      SearchActivity_MembersInjector.injectMSearchPresenter(instance, searchPresenter());
      SearchActivity_MembersInjector.injectScreenLauncher(instance, screenLauncher());
      SearchActivity_MembersInjector.injectStoryCellPlugin(instance, contentCardCellPlugin());
      SearchActivity_MembersInjector.injectScreenRequestMapper(instance , SearchModule_ProvideScreenRequestMapperFactory.provideScreenRequestMapper());
      return instance;
    }

    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }
  }

  private final class BaseActivitySubcomponentFactory implements ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent create(BaseActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BaseActivitySubcomponentImpl(instance);
    }
  }

  private final class BaseActivitySubcomponentImpl implements ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent {
    private BaseActivitySubcomponentImpl(BaseActivity instance) {

    }

    /**
     * This injects only the three fields declared on BaseActivity. Subclasses that need more have
     * their own subcomponents above and below.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(instance, policyChangeNotifier.get());
      BaseActivity_MembersInjector.injectMAdvertManager(instance, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(instance, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      return instance;
    }

    @Override
    public void inject(BaseActivity arg0) {
      injectBaseActivity(arg0);
    }
  }

  private final class CollectionPagerActivitySubcomponentFactory implements ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent create(
        CollectionPagerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CollectionPagerActivitySubcomponentImpl(instance);
    }
  }

  private final class CollectionPagerActivitySubcomponentImpl implements ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent {
    private Provider<NewsIndexMenuDelegate> newsIndexMenuDelegateProvider;

    private Provider<NewsIndexViewModel> newsIndexViewModelProvider;

    private Provider<CollectionPagerViewModel> collectionPagerViewModelProvider;

    /**
     * Every key class must match the type its provider produces. The raw Provider cast is needed
     * because Provider<NewsIndexViewModel> is not a Provider<ViewModel> in Java generics, and
     * after the cast nothing checks the pairing at compile time.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      // The capacity of 2 matches the two entries below. If you add a ViewModel, add a put here
      // and raise the number.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(NewsIndexViewModel.class, (Provider) newsIndexViewModelProvider)
          .put(CollectionPagerViewModel.class, (Provider) collectionPagerViewModelProvider)
          .build();
    }

    /**
     * A fresh map and a fresh ViewModelFactory are built on every call. These view model providers
     * are not wrapped in SingleCheck, so any caching is left to the factories themselves.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * The tracking service comes from the outer component's provider. The view model factory is
     * built fresh for this one injection.
     */
    private CollectionPagerActivity injectCollectionPagerActivity(CollectionPagerActivity instance) {
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(instance, policyChangeNotifier.get());
      BaseActivity_MembersInjector.injectMAdvertManager(instance, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(instance, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      CollectionPagerActivity_MembersInjector.injectFactory(instance, viewModelFactory());
      CollectionPagerActivity_MembersInjector.injectTrackingService(instance, DaggerComponentApplicationInjector.this.trackingService.get());
      return instance;
    }

    /**
     * Nothing from the activity is retained. The instance is passed on only so that initialize has
     * the same shape as in the other subcomponents.
     */
    private CollectionPagerActivitySubcomponentImpl(CollectionPagerActivity instance) {
      initialize(instance);
    }

    private void initialize(final CollectionPagerActivity instance) {
      // The menu delegate provider must be assigned before the view model provider, because it is
      // passed into NewsIndexViewModel_Factory.create. Swapping these two lines would hand that
      // factory a null provider.
      this.newsIndexMenuDelegateProvider = NewsIndexMenuDelegate_Factory.create(DaggerComponentApplicationInjector.this.policyDefaultContentProvider);
      this.newsIndexViewModelProvider = NewsIndexViewModel_Factory.create(DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider,
          DaggerComponentApplicationInjector.this.promptManager, newsIndexMenuDelegateProvider);
      this.collectionPagerViewModelProvider = CollectionPagerViewModel_Factory.create(DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider);
    }

    @Override
    public void inject(CollectionPagerActivity arg0) {
      injectCollectionPagerActivity(arg0);
    }
  }

  private final class NewsIndexActivitySubcomponentFactory implements ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent create(
        NewsIndexActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NewsIndexActivitySubcomponentImpl(instance);
    }
  }

  private final class NewsIndexActivitySubcomponentImpl implements ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent {
    private Provider<NewsIndexMenuDelegate> newsIndexMenuDelegateProvider;

    private Provider<NewsIndexViewModel> newsIndexViewModelProvider;

    private Provider<CollectionPagerViewModel> collectionPagerViewModelProvider;

    /**
     * Same key and provider pairing as in CollectionPagerActivitySubcomponentImpl. The two copies
     * are separate, so a ViewModel added to one is not visible to the other.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(NewsIndexViewModel.class, (Provider) newsIndexViewModelProvider)
          .put(CollectionPagerViewModel.class, (Provider) collectionPagerViewModelProvider)
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * This activity receives only the view model factory. None of the BaseActivity fields are set
     * here.
     */
    private NewsIndexActivity injectNewsIndexActivity(NewsIndexActivity instance) {
      NewsIndexActivity_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    private NewsIndexActivitySubcomponentImpl(NewsIndexActivity instance) {
      initialize(instance);
    }

    /**
     * The delegate must be assigned before the view model provider that takes it as an argument.
     * All three providers belong to this subcomponent alone and are not shared with the collection
     * pager subcomponent.
     */
    private void initialize(final NewsIndexActivity instance) {
      this.newsIndexMenuDelegateProvider = NewsIndexMenuDelegate_Factory.create(DaggerComponentApplicationInjector.this.policyDefaultContentProvider);
      this.newsIndexViewModelProvider = NewsIndexViewModel_Factory.create(DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider,
          DaggerComponentApplicationInjector.this.promptManager, newsIndexMenuDelegateProvider);
      this.collectionPagerViewModelProvider = CollectionPagerViewModel_Factory.create(DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider);
    }

    @Override
    public void inject(NewsIndexActivity arg0) {
      injectNewsIndexActivity(arg0);
    }
  }

  private final class DeepLinkingActivitySubcomponentFactory implements ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent create(
        DeepLinkingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DeepLinkingActivitySubcomponentImpl(instance);
    }
  }

  private final class DeepLinkingActivitySubcomponentImpl implements ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent {
    private DeepLinkingActivitySubcomponentImpl(DeepLinkingActivity instance) {

    }

    /**
     * The policy providers are read at injection time, so this activity sees whatever values those
     * providers return at that moment. The push service and screen launcher come from helper
     * methods of the outer component.
     */
    private DeepLinkingActivity injectDeepLinkingActivity(DeepLinkingActivity instance) {
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(instance, policyChangeNotifier.get());
      BaseActivity_MembersInjector.injectMAdvertManager(instance, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(instance, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      DeepLinkingActivity_MembersInjector.injectMPushService(instance, pushService());
      DeepLinkingActivity_MembersInjector.injectMDefaultContentProvider(instance, policyDefaultContentProvider.get());
      DeepLinkingActivity_MembersInjector.injectMFeatureSetProvider(instance, policyFeatureSetProvider.get());
      DeepLinkingActivity_MembersInjector.injectMAppConfigurationProvider(instance, policyConfigurationProvider.get());
      DeepLinkingActivity_MembersInjector.injectMScreenLauncher(instance, screenLauncher());
      return instance;
    }

    @Override
    public void inject(DeepLinkingActivity arg0) {
      injectDeepLinkingActivity(arg0);
    }
  }

  private final class WidgetConfigureActivitySubcomponentFactory implements ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent create(
        WidgetConfigureActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WidgetConfigureActivitySubcomponentImpl(instance);
    }
  }

  private final class WidgetConfigureActivitySubcomponentImpl implements ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent {
    private WidgetConfigureActivitySubcomponentImpl(WidgetConfigureActivity instance) {

    }

    /**
     * This fills only the three fields below. The widget activity gets no BaseActivity fields and
     * no screen launcher.
     */
    private WidgetConfigureActivity injectWidgetConfigureActivity(WidgetConfigureActivity instance) {
      WidgetConfigureActivity_MembersInjector.injectMDefaultContentProvider(instance, policyDefaultContentProvider.get());
      WidgetConfigureActivity_MembersInjector.injectMEndpointProvider(instance, policyEndpointProvider.get());
      WidgetConfigureActivity_MembersInjector.injectMNavigationItemManager(instance, navigationItemManager.get());
      return instance;
    }

    @Override
    public void inject(WidgetConfigureActivity arg0) {
      injectWidgetConfigureActivity(arg0);
    }
  }
}
