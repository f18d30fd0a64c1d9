/*
 * Builds the video wall's object graph on top of a CoreComponent and uses it to supply the
 * activity's fragment factory. factory() checks the core component and constructs the graph.
 * initialize then wires each provider once, in dependency order, from the core getters through the
 * player, adapter, view model and fragment bindings. SMP, VideoWallMediaPlayer and
 * VideoWallAdapter are held by DoubleCheck, so each component shares one of each; the
 * ViewModelFactory and AppFragmentFactory are cached by SingleCheck; the remaining bindings build
 * a new object on every get. inject hands the activity the cached AppFragmentFactory, whose map
 * builds ChrysalisVideoWallFragment instances on demand.
 */
package uk.co.quarator.chrysalis.videowall.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.accessibility.AccessibilityHelper;
import uk.co.quarator.chrysalis.core.accessibility.AccessibilityHelper_Factory;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.videowall.di.modules.PlayerModule_BindVideoWallBinderFactory;
import uk.co.quarator.chrysalis.videowall.di.modules.PlayerModule_BindVideoWallPlayerFactory;
import uk.co.quarator.chrysalis.videowall.di.modules.PlayerModule_BindsUserInteractionStatisticsProviderFactory;
import uk.co.quarator.chrysalis.videowall.di.modules.PlayerModule_ProvidesProgressDelegateFactory;
import uk.co.quarator.chrysalis.videowall.di.modules.PlayerModule_ProvidesSmpFactory;
import uk.co.quarator.chrysalis.videowall.plugin.util.LastUpdatedProvider;
import uk.co.quarator.chrysalis.videowall.plugin.util.LastUpdatedProvider_Factory;
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoProgressDelegate;
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer;
import uk.co.quarator.chrysalis.videowall.smp.VideoWallMediaPlayer;
import uk.co.quarator.chrysalis.videowall.smp.VideoWallMediaPlayer_Factory;
import uk.co.quarator.chrysalis.videowall.smp.VideoWallPlayRequestCreator;
import uk.co.quarator.chrysalis.videowall.smp.VideoWallPlayRequestCreator_Factory;
import uk.co.quarator.chrysalis.videowall.smp.VideoWallPlayerBinder;
import uk.co.quarator.chrysalis.videowall.smp.VideoWallPlayerBinder_Factory;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity_MembersInjector;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallFragment;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallFragment_Factory;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallViewModel;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallViewModel_Factory;
import uk.co.quarator.chrysalis.videowall.ui.adapter.VideoWallAdapter;
import uk.co.quarator.chrysalis.videowall.ui.adapter.VideoWallAdapter_Factory;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import uk.co.quarator.rubik.plugin.util.ImageTransformer_Factory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.smpan.SMP;

public final class DaggerVideowallComponent implements VideowallComponent {
  private Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  private Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  private Provider<Context> contextProvider;

  private Provider<LastUpdatedProvider> lastUpdatedProvider;

  private Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private Provider<SmpAgentConfig> smpAgentConfigProvider;

  /**
   * Wrapped in DoubleCheck, so the one SMP built from the context and agent config is shared by
   * every VideoWallPlayerBinder and by the single VideoWallMediaPlayer.
   */
  private Provider<SMP> providesSmpProvider;

  private Provider<AVStatisticsProviderFactory> avStaticsFactoryProvider;

  private Provider<VideoWallPlayRequestCreator> videoWallPlayRequestCreatorProvider;

  private Provider<VideoWallPlayerBinder> videoWallPlayerBinderProvider;

  /**
   * Unscoped: each get builds a new VideoWallPlayerBinder and runs it through
   * PlayerModule.bindVideoWallBinder.
   */
  private Provider<VideoWallPlayer.Binder> bindVideoWallBinderProvider;

  private Provider<VideoWallMediaPlayer> videoWallMediaPlayerProvider;

  private Provider<VideoWallPlayer> bindVideoWallPlayerProvider;

  private Provider<AccessibilityHelper> accessibilityHelperProvider;

  /**
   * One adapter per component. The fragment and the progress delegate given to the view model both
   * draw from this provider, so they receive the same adapter.
   */
  private Provider<VideoWallAdapter> videoWallAdapterProvider;

  private Provider<VideoProgressDelegate> providesProgressDelegateProvider;

  private Provider<ImageTransformer> imageTransformerProvider;

  private Provider<ChrysalisVideoWallViewModel> chrysalisVideoWallViewModelProvider;

  /**
   * The map holds providers rather than instances. Looking up ChrysalisVideoWallViewModel.class
   * returns chrysalisVideoWallViewModelProvider, and each get on it builds a new view model.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> getViewModelsMapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ScreenLauncherContract.Launcher> launcherProvider;

  private Provider<ChrysalisVideoWallFragment> chrysalisVideoWallFragmentProvider;

  /**
   * Same shape as the view model map: the single entry maps ChrysalisVideoWallFragment.class to an
   * unscoped provider, so each get creates a new fragment.
   */
  private Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> fragmentsMapProvider;

  private Provider<AppFragmentFactory> appFragmentFactoryProvider;

  /**
   * Private, so a component can only be built through Factory.create, which rejects a null core
   * component before this runs.
   */
  private DaggerVideowallComponent(CoreComponent coreComponentParam) {

    initialize(coreComponentParam);

  }

  /**
   * Entry point for callers; the returned factory holds no state and can create any number of
   * independent components.
   */
  public static VideowallComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assignment order is a dependency order. Each create call captures the provider fields as they
   * stand at that moment, so moving a line above the line that sets its input would pass null into
   * a factory and fail with a NullPointerException on the first get. For example,
   * lastUpdatedProvider must follow contextProvider, and videoWallPlayerBinderProvider must follow
   * both videoWallPlayRequestCreatorProvider and providesSmpProvider. The unchecked warning comes
   * from the raw Provider casts used to build the two maps.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam) {
    // The core bridges are lazy: nothing is read from the core component until a downstream get
    // asks for it.
    this.fetchContentUseCaseProvider = new FetchContentUseCaseProvider(coreComponentParam);
    this.rxJavaSchedulerProvider = new RxJavaSchedulerProvider(coreComponentParam);
    this.contextProvider = new ContextProvider(coreComponentParam);
    this.lastUpdatedProvider = LastUpdatedProvider_Factory.create(contextProvider);
    this.sharedPreferencesRepositoryProvider = new SharedPreferencesRepositoryProvider(coreComponentParam);
    this.smpAgentConfigProvider = new SmpAgentConfigProvider(coreComponentParam);
    // The statistics input is a single shared stateless factory. DoubleCheck builds the SMP under
    // a lock on first use and returns that instance from then on.
    this.providesSmpProvider = DoubleCheck.provider(PlayerModule_ProvidesSmpFactory.create(contextProvider, smpAgentConfigProvider, PlayerModule_BindsUserInteractionStatisticsProviderFactory.create()));
    this.avStaticsFactoryProvider = new AvStatisticsFactoryProvider(coreComponentParam);
    this.videoWallPlayRequestCreatorProvider = VideoWallPlayRequestCreator_Factory.create(avStaticsFactoryProvider, smpAgentConfigProvider);
    this.videoWallPlayerBinderProvider = VideoWallPlayerBinder_Factory.create(videoWallPlayRequestCreatorProvider, providesSmpProvider);
    this.bindVideoWallBinderProvider = PlayerModule_BindVideoWallBinderFactory.create(videoWallPlayerBinderProvider);
    // The media player receives the shared SMP and an unscoped binder provider. Each get on that
    // binder provider builds a new binder around the same SMP.
    this.videoWallMediaPlayerProvider = DoubleCheck.provider(VideoWallMediaPlayer_Factory.create(providesSmpProvider, bindVideoWallBinderProvider));
    this.bindVideoWallPlayerProvider = PlayerModule_BindVideoWallPlayerFactory.create(videoWallMediaPlayerProvider);
    this.accessibilityHelperProvider = AccessibilityHelper_Factory.create(contextProvider);
    // Scoping the adapter here keeps the fragment's adapter and the view model's progress delegate
    // tied to one object.
    this.videoWallAdapterProvider = DoubleCheck.provider(VideoWallAdapter_Factory.create(bindVideoWallPlayerProvider, accessibilityHelperProvider));
    this.providesProgressDelegateProvider = PlayerModule_ProvidesProgressDelegateFactory.create(videoWallAdapterProvider);
    this.imageTransformerProvider = ImageTransformer_Factory.create(contextProvider);
    // Each new view model gets a progress delegate made from the component's single adapter, plus
    // the core-supplied use case, scheduler and preferences.
    this.chrysalisVideoWallViewModelProvider = ChrysalisVideoWallViewModel_Factory.create(fetchContentUseCaseProvider, rxJavaSchedulerProvider, lastUpdatedProvider, sharedPreferencesRepositoryProvider, providesProgressDelegateProvider, imageTransformerProvider);
    // The raw (Provider) cast is needed because Provider<ChrysalisVideoWallViewModel> is not a
    // Provider<ViewModel> under Java generics. builder(1) sizes the map for its one entry.
    this.getViewModelsMapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ChrysalisVideoWallViewModel.class, (Provider) chrysalisVideoWallViewModelProvider).build();
    // SingleCheck caches the first ViewModelFactory without locking. If two threads make the first
    // call at the same time, more than one factory may be built.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(getViewModelsMapOfClassOfAndProviderOfViewModelProvider));
    this.launcherProvider = new LauncherProvider(coreComponentParam);
    // Unscoped, so every fragment created gets the cached ViewModelFactory, the shared adapter and
    // a player from the shared media player.
    this.chrysalisVideoWallFragmentProvider = ChrysalisVideoWallFragment_Factory.create(viewModelFactoryProvider, bindVideoWallPlayerProvider, videoWallAdapterProvider, launcherProvider);
    this.fragmentsMapProvider = MapProviderFactory.<Class<? extends Fragment>, Fragment>builder(1).put(ChrysalisVideoWallFragment.class, (Provider) chrysalisVideoWallFragmentProvider).build();
    // Cached like the ViewModelFactory, so every activity injected by this component shares one
    // AppFragmentFactory.
    this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentsMapProvider));
  }

  /**
   * Only the fragment factory is injected into the activity; the rest of the graph is reached
   * through that factory.
   */
  @Override
  public void inject(ChrysalisVideoWallActivity chrysalisVideoWallActivity) {
    injectChrysalisVideoWallActivity(chrysalisVideoWallActivity);
  }

  private ChrysalisVideoWallActivity injectChrysalisVideoWallActivity(
      ChrysalisVideoWallActivity instance) {
    // Calling get here is the first point at which the fragment map and its providers are used.
    ChrysalisVideoWallActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
    return instance;
  }

  /**
   * Returned by factory(); the only path to the private constructor.
   */
  private static final class Factory implements VideowallComponent.Factory {
    @Override
    public VideowallComponent create(CoreComponent coreComponent) {
      // Fails with a NullPointerException before any provider is wired.
      Preconditions.checkNotNull(coreComponent);
      return new DaggerVideowallComponent(coreComponent);
    }
  }

  /**
   * Each core bridge below calls its CoreComponent getter on every get, with no caching of its
   * own, and turns a null result into a NullPointerException carrying the shown message.
   */
  private static class FetchContentUseCaseProvider implements Provider<FetchContentUseCase> {
    private final CoreComponent coreComponent;

    FetchContentUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FetchContentUseCase get() {
      return Preconditions.checkNotNull(coreComponent.getFetchContentUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxJavaSchedulerProvider implements Provider<RxJavaScheduler> {
    private final CoreComponent coreComponent;

    RxJavaSchedulerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RxJavaScheduler get() {
      return Preconditions.checkNotNull(coreComponent.getRxJavaScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    ContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(coreComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SharedPreferencesRepositoryProvider implements Provider<SharedPreferencesRepository> {
    private final CoreComponent coreComponent;

    SharedPreferencesRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SharedPreferencesRepository get() {
      return Preconditions.checkNotNull(coreComponent.getSharedPreferencesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SmpAgentConfigProvider implements Provider<SmpAgentConfig> {
    private final CoreComponent coreComponent;

    SmpAgentConfigProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SmpAgentConfig get() {
      return Preconditions.checkNotNull(coreComponent.getSmpAgentConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AvStatisticsFactoryProvider implements Provider<AVStatisticsProviderFactory> {
    private final CoreComponent coreComponent;

    AvStatisticsFactoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AVStatisticsProviderFactory get() {
      return Preconditions.checkNotNull(coreComponent.getAvStaticsFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by each newly created fragment, since the fragment provider is unscoped.
   */
  private static class LauncherProvider implements Provider<ScreenLauncherContract.Launcher> {
    private final CoreComponent coreComponent;

    LauncherProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ScreenLauncherContract.Launcher get() {
      return Preconditions.checkNotNull(coreComponent.getLauncher(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
