/*
 * Builds the index screen's dependency graph on top of a CoreComponent. factory() yields a factory
 * that null-checks the CoreComponent and BottomNavContext and then constructs IndexComponentImpl.
 * Its initialize method wires the providers: small adapter classes fetch shared services from the
 * CoreComponent on demand, IndexViewModel sits in a one-entry ViewModel map behind
 * ViewModelFactory, and IndexFragment sits in a one-entry Fragment map behind AppFragmentFactory.
 * inject(IndexActivity) then gives the activity that AppFragmentFactory plus the core component's
 * app info. The adapters defer every CoreComponent lookup until a value is actually requested.
 */
package uk.co.quarator.chrysalis.index.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.sharedpreferences.BottomNavPreferences;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.index.ui.IndexActivity;
import uk.co.quarator.chrysalis.index.ui.IndexActivity_MembersInjector;
import uk.co.quarator.chrysalis.index.ui.IndexFragment;
import uk.co.quarator.chrysalis.index.ui.IndexFragment_Factory;
import uk.co.quarator.chrysalis.index.ui.IndexViewModel;
import uk.co.quarator.chrysalis.index.ui.IndexViewModel_Factory;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins_Factory;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;
import uk.co.quarator.rubik.plugin.CellPlugin;

@DaggerGenerated
public final class DaggerIndexComponent {
  /**
   * Each call returns a new, stateless factory. Components it creates keep separate memoized
   * instances even when they are given the same CoreComponent.
   */
  public static IndexComponent.Factory factory() {
    return new IndexComponentFactoryImpl();
  }

  public static final class IndexComponentFactoryImpl implements IndexComponent.Factory {
    @Override
    public IndexComponent create(CoreComponent coreComponent, BottomNavContext bottomNavContext) {
      // Both arguments are checked before any wiring, so a null fails immediately with a
      // NullPointerException rather than later inside a provider.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(bottomNavContext);
      return new IndexComponentImpl(coreComponent, bottomNavContext);
    }
  }

  public static final class IndexComponentImpl implements IndexComponent {
    /**
     * Kept after initialize because injectIndexActivity reads getAppInfo from it at injection
     * time.
     */
    public final CoreComponent coreComponent;

    public final IndexComponentImpl self = this;

    /**
     * Provider fields are assigned once, in initialize, and are read by later wiring steps and by
     * injection.
     */
    public Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> pluginsProvider;

    public Provider<ContentCellPlugins> contentCellPluginsProvider;

    public Provider<FetchContentUseCase> fetchContentUseCaseProvider;

    public Provider<RxJavaScheduler> rxJavaSchedulerProvider;

    public Provider<BottomNavPreferences> bottomNavPreferencesProvider;

    public Provider<BottomNavContext> bottomNavContextProvider;

    public Provider<DirectionsMapper> directionsMapperProvider;

    public Provider<TrackingService> trackingServiceProvider;

    public Provider<IndexViewModel> indexViewModelProvider;

    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public Provider<ChartBeat> chartBeatProvider;

    public Provider<OptimizelyService> optimizelyServiceProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<IndexFragment> indexFragmentProvider;

    public Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> fragmentMapProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    public IndexComponentImpl(CoreComponent coreComponentParam,
        BottomNavContext bottomNavContextParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam, bottomNavContextParam);
    }

    /**
     * Order matters here. Each create call captures the provider objects passed to it at that
     * moment, so every provider must be assigned before the line that uses it; moving a line
     * earlier would pass null into a factory. For example, directionsMapperProvider needs
     * bottomNavPreferencesProvider and bottomNavContextProvider first, and indexViewModelProvider
     * needs directionsMapperProvider.
     */
    public final void initialize(final CoreComponent coreComponentParam,
        final BottomNavContext bottomNavContextParam) {
      this.pluginsProvider = new PluginsMapProvider(coreComponentParam);
      // SingleCheck keeps the first ContentCellPlugins built and returns it on later calls through
      // this component. Under concurrent first access, the single-check idiom may build more than
      // one instance before one is kept.
      this.contentCellPluginsProvider = SingleCheck.provider(ContentCellPlugins_Factory.create(pluginsProvider));
      this.fetchContentUseCaseProvider = new FetchContentUseCaseProvider(coreComponentParam);
      this.rxJavaSchedulerProvider = new RxJavaSchedulerProvider(coreComponentParam);
      this.bottomNavPreferencesProvider = new BottomNavPreferencesProvider(coreComponentParam);
      // The caller's BottomNavContext is wrapped as a fixed-value provider, so every consumer sees
      // that exact object.
      this.bottomNavContextProvider = InstanceFactory.create(bottomNavContextParam);
      this.directionsMapperProvider = IndexNavigationModule_ProvidesDestinationMapperFactory.create(bottomNavPreferencesProvider, bottomNavContextProvider);
      this.trackingServiceProvider = new TrackingServiceProvider(coreComponentParam);
      this.indexViewModelProvider = IndexViewModel_Factory.create(fetchContentUseCaseProvider, rxJavaSchedulerProvider, directionsMapperProvider, trackingServiceProvider);
      // The raw Provider cast is needed because Provider<IndexViewModel> is not a
      // Provider<ViewModel> under Java's invariant generics. builder(1) sizes the map for its
      // single entry. indexViewModelProvider is not wrapped in SingleCheck, so this component adds
      // no caching for the view model.
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(IndexViewModel.class, (Provider) indexViewModelProvider).build();
      // One ViewModelFactory per component, holding the map above.
      this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
      this.chartBeatProvider = new ChartBeatProvider(coreComponentParam);
      this.optimizelyServiceProvider = new OptimizelyServiceProvider(coreComponentParam);
      this.preferencesRepositoryProvider = new PreferencesRepositoryProvider(coreComponentParam);
      // Takes the memoized ContentCellPlugins and ViewModelFactory plus three core services. Like
      // the view model, the fragment provider is left without SingleCheck, so no fragment caching
      // is added here.
      this.indexFragmentProvider = IndexFragment_Factory.create(contentCellPluginsProvider, viewModelFactoryProvider, chartBeatProvider, optimizelyServiceProvider, preferencesRepositoryProvider);
      this.fragmentMapProvider = MapProviderFactory.<Class<? extends Fragment>, Fragment>builder(1).put(IndexFragment.class, (Provider) indexFragmentProvider).build();
      // AppFragmentFactory is memoized, so repeated injections through this component hand out the
      // same factory object.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentMapProvider));
    }

    @Override
    public void inject(IndexActivity indexActivity) {
      injectIndexActivity(indexActivity);
    }

    /**
     * Returns the instance it was given, so callers may ignore the result. The fragment factory is
     * set first. App info is read fresh from the CoreComponent on each injection, and a null from
     * it throws a NullPointerException.
     */
    @CanIgnoreReturnValue
    public final IndexActivity injectIndexActivity(IndexActivity instance) {
      IndexActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      IndexActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      return instance;
    }

    /**
     * Adapts one CoreComponent getter to a Provider. The getter is called on every get(), with no
     * caching, and a null result throws a NullPointerException. The classes below follow the same
     * pattern, each for its own getter.
     */
    public static final class PluginsMapProvider implements Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> {
      public final CoreComponent coreComponent;

      public PluginsMapProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Map<Class<? extends Content>, Provider<CellPlugin>> get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPlugins());
      }
    }

    public static final class FetchContentUseCaseProvider implements Provider<FetchContentUseCase> {
      public final CoreComponent coreComponent;

      public FetchContentUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FetchContentUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getFetchContentUseCase());
      }
    }

    public static final class RxJavaSchedulerProvider implements Provider<RxJavaScheduler> {
      public final CoreComponent coreComponent;

      public RxJavaSchedulerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RxJavaScheduler get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRxJavaScheduler());
      }
    }

    public static final class BottomNavPreferencesProvider implements Provider<BottomNavPreferences> {
      public final CoreComponent coreComponent;

      public BottomNavPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public BottomNavPreferences get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getBottomNavPreferences());
      }
    }

    /**
     * Feeds only IndexViewModel, through its factory in initialize.
     */
    public static final class TrackingServiceProvider implements Provider<TrackingService> {
      public final CoreComponent coreComponent;

      public TrackingServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TrackingService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService());
      }
    }

    /**
     * ChartBeat, like OptimizelyService below, goes only to IndexFragment.
     */
    public static final class ChartBeatProvider implements Provider<ChartBeat> {
      public final CoreComponent coreComponent;

      public ChartBeatProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ChartBeat get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getChartBeat());
      }
    }

    public static final class OptimizelyServiceProvider implements Provider<OptimizelyService> {
      public final CoreComponent coreComponent;

      public OptimizelyServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OptimizelyService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getOptimizelyService());
      }
    }

    /**
     * The getter used is getPreferences, exposed here as a PreferencesRepository for
     * IndexFragment.
     */
    public static final class PreferencesRepositoryProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public PreferencesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }
  }
}
