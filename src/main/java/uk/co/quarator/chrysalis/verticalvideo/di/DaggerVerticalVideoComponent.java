/*
 * Dagger component that wires the vertical video screen's objects on top of a CoreComponent, which
 * supplies the context, scheduler, image loader, player config and statistics factory. It is built
 * through factory().create, which rejects a null CoreComponent, and initialize then creates every
 * provider once, each after the ones it depends on. Data flows from context to repository to
 * interactor to view model, then into a ViewModelFactory, into VerticalVideoFragment and into an
 * AppFragmentFactory. inject gives that fragment factory to the activity. Only the two map-backed
 * factories are wrapped in SingleCheck and so kept after their first creation.
 */
package uk.co.quarator.chrysalis.verticalvideo.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoInteractor;
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoRepository;
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity;
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity_MembersInjector;
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoFragment;
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoFragment_Factory;
import uk.co.quarator.chrysalis.verticalvideo.viewmodel.VerticalVideoViewModel;
import uk.co.quarator.chrysalis.verticalvideo.viewmodel.VerticalVideoViewModel_Factory;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;

public final class DaggerVerticalVideoComponent implements VerticalVideoComponent {
  /**
   * initialize assigns every provider field once in the constructor, and the fields are only read
   * after that.
   */
  private Provider<Context> contextProvider;

  private Provider<VerticalVideoRepository> provideVerticalVideoRepositoryProvider;

  private Provider<VerticalVideoInteractor> providesVerticalVideoInteractorProvider;

  private Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  private Provider<VerticalVideoViewModel> verticalVideoViewModelProvider;

  /**
   * A map with one entry, from VerticalVideoViewModel.class to its provider, which is passed to
   * the ViewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ImageLoader<Diffable>> imageLoaderProvider;

  private Provider<SmpAgentConfig> smpAgentConfigProvider;

  private Provider<AVStatisticsProviderFactory> aVStatisticsProviderFactoryProvider;

  private Provider<VerticalVideoFragment> verticalVideoFragmentProvider;

  private Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> mapOfClassOfAndProviderOfFragmentProvider;

  private Provider<AppFragmentFactory> appFragmentFactoryProvider;

  private DaggerVerticalVideoComponent(CoreComponent coreComponentParam) {

    initialize(coreComponentParam);

  }

  public static VerticalVideoComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The order matters because each create call takes providers assigned by earlier lines, and a
   * provider used before its assignment would be passed as null.
   */
  private void initialize(final CoreComponent coreComponentParam) {
    // This adapter reads the context from the core component on each get.
    this.contextProvider = new CoreContextProvider(coreComponentParam);
    // The repository is built from the context, and the interactor below is built from the
    // repository.
    this.provideVerticalVideoRepositoryProvider = UseCaseModule_ProvideVerticalVideoRepositoryFactory.create(contextProvider);
    this.providesVerticalVideoInteractorProvider = UseCaseModule_ProvidesVerticalVideoInteractorFactory.create(provideVerticalVideoRepositoryProvider);
    this.rxJavaSchedulerProvider = new CoreRxJavaSchedulerProvider(coreComponentParam);
    // The view model takes the interactor and the core scheduler.
    this.verticalVideoViewModelProvider = VerticalVideoViewModel_Factory.create(providesVerticalVideoInteractorProvider, rxJavaSchedulerProvider);
    // builder(1) sizes the map for its single entry, and the raw Provider cast lets the view model
    // provider fill the Provider<ViewModel> value slot.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(VerticalVideoViewModel.class, (Provider) verticalVideoViewModelProvider).build();
    // SingleCheck keeps the first ViewModelFactory it creates, so fragments built by this
    // component share it.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.imageLoaderProvider = new CoreImageLoaderProvider(coreComponentParam);
    this.smpAgentConfigProvider = new CoreSmpAgentConfigProvider(coreComponentParam);
    this.aVStatisticsProviderFactoryProvider = new CoreAvStatisticsProviderFactoryProvider(coreComponentParam);
    // The fragment provider takes the shared ViewModelFactory, three core-backed providers and a
    // statistics provider from the use case module.
    this.verticalVideoFragmentProvider = VerticalVideoFragment_Factory.create(viewModelFactoryProvider, imageLoaderProvider, smpAgentConfigProvider, aVStatisticsProviderFactoryProvider, UseCaseModule_ProvideTimberUserInteractionStatisticsProviderFactory.create());
    // Same one-entry map pattern as for view models, keyed by VerticalVideoFragment.class.
    this.mapOfClassOfAndProviderOfFragmentProvider = MapProviderFactory.<Class<? extends Fragment>, Fragment>builder(1).put(VerticalVideoFragment.class, (Provider) verticalVideoFragmentProvider).build();
    // SingleCheck makes every injection receive the same AppFragmentFactory, created on the first
    // get.
    this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(mapOfClassOfAndProviderOfFragmentProvider));
  }

  @Override
  public void inject(VerticalVideoActivity activity) {
    // Delegates to the private helper. The helper returns the instance, and the return value is
    // ignored here.
    injectVerticalVideoActivity(activity);
  }

  private VerticalVideoActivity injectVerticalVideoActivity(VerticalVideoActivity instance) {
    // The activity's fragment factory is its only injected member. The get call creates the
    // AppFragmentFactory the first time and returns the same one afterwards.
    VerticalVideoActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
    return instance;
  }

  private static final class Factory implements VerticalVideoComponent.Factory {
    @Override
    public VerticalVideoComponent create(CoreComponent coreComponent) {
      // A null core component fails here with NullPointerException before any provider is wired.
      Preconditions.checkNotNull(coreComponent);
      return new DaggerVerticalVideoComponent(coreComponent);
    }
  }

  /**
   * Each Core provider class adapts one CoreComponent accessor to Provider. It calls the accessor
   * on every get and throws NullPointerException with the message if the accessor returns null.
   */
  private static class CoreContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    CoreContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(coreComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CoreRxJavaSchedulerProvider implements Provider<RxJavaScheduler> {
    private final CoreComponent coreComponent;

    CoreRxJavaSchedulerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RxJavaScheduler get() {
      return Preconditions.checkNotNull(coreComponent.getRxJavaScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the image loader typed for Diffable items, which is the type the fragment provider
   * takes.
   */
  private static class CoreImageLoaderProvider implements Provider<ImageLoader<Diffable>> {
    private final CoreComponent coreComponent;

    CoreImageLoaderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ImageLoader<Diffable> get() {
      return Preconditions.checkNotNull(coreComponent.getImageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the player agent config passed to the fragment provider.
   */
  private static class CoreSmpAgentConfigProvider implements Provider<SmpAgentConfig> {
    private final CoreComponent coreComponent;

    CoreSmpAgentConfigProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SmpAgentConfig get() {
      return Preconditions.checkNotNull(coreComponent.getSmpAgentConfig(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the statistics provider factory, the last core dependency the fragment provider
   * takes.
   */
  private static class CoreAvStatisticsProviderFactoryProvider implements Provider<AVStatisticsProviderFactory> {
    private final CoreComponent coreComponent;

    CoreAvStatisticsProviderFactoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AVStatisticsProviderFactory get() {
      return Preconditions.checkNotNull(coreComponent.getAvStaticsFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
