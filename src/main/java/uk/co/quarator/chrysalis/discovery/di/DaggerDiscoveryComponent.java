/*
 * factory() returns a Factory whose create checks both arguments and makes a
 * DiscoveryComponentImpl. The impl's constructor only links providers together, and nothing is
 * built until inject asks for the fragment factory. Three providers are wrapped in SingleCheck:
 * the fragment factory, the ViewModelFactory and the content cell plugins. Each of these is built
 * once per component, while fragments and view models are built again on each get().
 */
package uk.co.quarator.chrysalis.discovery.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.discovery.di.modules.DiscoveryModule_ProvideDiscoveryUseCaseFactory;
import uk.co.quarator.chrysalis.discovery.domain.DiscoveryUseCase;
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity;
import uk.co.quarator.chrysalis.index.di.IndexNavigationModule_ProvidesDestinationMapperFactory;
import uk.co.quarator.chrysalis.index.ui.IndexActivity_MembersInjector;
import uk.co.quarator.chrysalis.index.ui.IndexFragment;
import uk.co.quarator.chrysalis.index.ui.IndexFragment_Factory;
import uk.co.quarator.chrysalis.index.ui.IndexViewModel;
import uk.co.quarator.chrysalis.index.ui.IndexViewModel_Factory;
import uk.co.quarator.chrysalis.readstate.di.ReadStateModule_ProvideCleanupOldReadContentUseCaseFactory;
import uk.co.quarator.chrysalis.readstate.di.ReadStateModule_ProvideGetReadContentUseCaseFactory;
import uk.co.quarator.chrysalis.readstate.di.ReadStateModule_ProvideReadContentRepositoryFactory;
import uk.co.quarator.chrysalis.readstate.domain.ReadContentRepository;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins_Factory;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

/**
 * Wires the home screen as an index whose content comes through the discovery use case, which
 * marks the stories the user has read. Everything else comes from the CoreComponent, asked again
 * on every get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDiscoveryComponent {
  public static DiscoveryComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DiscoveryComponent.Factory {
    @Override
    public DiscoveryComponent create(CoreComponent coreComponent, BottomNavContext bottomNavContext) {
      // Both arguments are required; a null fails here with NullPointerException rather than later
      // inside a provider.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(bottomNavContext);
      return new DiscoveryComponentImpl(coreComponent, bottomNavContext);
    }
  }

  private static final class DiscoveryComponentImpl implements DiscoveryComponent {
    private final CoreComponent core;

    private final Provider<AppFragmentFactory> appFragmentFactoryProvider;

    /**
     * Providers are linked leaves first, so each exists before the one that needs it: repository,
     * discovery use case, view model, ViewModel map, fragment, fragment map.
     */
    private DiscoveryComponentImpl(CoreComponent core, BottomNavContext bottomNavContext) {
      this.core = core;
      Provider<ReadContentRepository> readContentRepositoryProvider = ReadStateModule_ProvideReadContentRepositoryFactory.create(
          () -> Preconditions.checkNotNullFromComponent(core.getContext()));
      // CurrentTime::new gives the cleanup use case a new CurrentTime each time its provider is
      // asked.
      Provider<DiscoveryUseCase> discoveryUseCaseProvider = DiscoveryModule_ProvideDiscoveryUseCaseFactory.create(
          () -> Preconditions.checkNotNullFromComponent(core.getFetchContentUseCase()),
          () -> Preconditions.checkNotNullFromComponent(core.getAppConfigUseCase()),
          ReadStateModule_ProvideGetReadContentUseCaseFactory.create(readContentRepositoryProvider,
              () -> Preconditions.checkNotNullFromComponent(core.getSignInProvider())),
          ReadStateModule_ProvideCleanupOldReadContentUseCaseFactory.create(readContentRepositoryProvider, CurrentTime::new));
      // Adapts discovery to the FetchContentUseCase the index view model expects. Each get() asks
      // the discovery provider once and wraps that use case. The returned function passes only the
      // request to fetchDiscoveryContent, so the options argument has no effect on this screen.
      Provider<FetchContentUseCase> fetchContentUseCaseProvider = () -> {
        DiscoveryUseCase discoveryUseCase = discoveryUseCaseProvider.get();
        return (request, options) -> discoveryUseCase.fetchDiscoveryContent(request);
      };
      // The navigation mapper is built with the BottomNavContext given to create; InstanceFactory
      // returns that same object on every get().
      Provider<IndexViewModel> indexViewModelProvider = IndexViewModel_Factory.create(
          fetchContentUseCaseProvider,
          () -> Preconditions.checkNotNullFromComponent(core.getRxJavaScheduler()),
          IndexNavigationModule_ProvidesDestinationMapperFactory.create(
              () -> Preconditions.checkNotNullFromComponent(core.getBottomNavPreferences()),
              InstanceFactory.create(bottomNavContext)),
          () -> Preconditions.checkNotNullFromComponent(core.getTrackingService()));
      // A one-entry map keyed by IndexViewModel.class that holds the provider, not an instance, so
      // the view model is built only when ViewModelFactory is asked. The raw Provider cast fits
      // the typed provider into Provider<ViewModel> values.
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
          .put(IndexViewModel.class, (Provider) indexViewModelProvider)
          .build();
      // SingleCheck keeps the first ViewModelFactory it builds, so every IndexFragment from this
      // component shares it.
      Provider<ViewModelFactory> viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
      Provider<ContentCellPlugins> contentCellPluginsProvider = SingleCheck.provider(ContentCellPlugins_Factory.create(
          () -> Preconditions.checkNotNullFromComponent(core.getPlugins())));
      // Not cached: each get() builds a new IndexFragment with the shared plugins and
      // ViewModelFactory and fresh core services.
      Provider<IndexFragment> indexFragmentProvider = IndexFragment_Factory.create(
          contentCellPluginsProvider,
          viewModelFactoryProvider,
          () -> Preconditions.checkNotNullFromComponent(core.getChartBeat()),
          () -> Preconditions.checkNotNullFromComponent(core.getOptimizelyService()),
          () -> Preconditions.checkNotNullFromComponent(core.getPreferences()));
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> fragmentMapProvider = MapProviderFactory.<Class<? extends Fragment>, Fragment>builder(1)
          .put(IndexFragment.class, (Provider) indexFragmentProvider)
          .build();
      // SingleCheck makes repeated inject calls on one component hand out the same fragment
      // factory.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentMapProvider));
    }

    @Override
    public void inject(DiscoveryActivity activity) {
      // Fills the fields DiscoveryActivity inherits from IndexActivity. IndexActivity.onCreate
      // calls inject before reading fragmentFactory, so both fields must be set here.
      IndexActivity_MembersInjector.injectFragmentFactory(activity, appFragmentFactoryProvider.get());
      IndexActivity_MembersInjector.injectAppInfo(activity, Preconditions.checkNotNullFromComponent(core.getAppInfo()));
    }
  }
}
