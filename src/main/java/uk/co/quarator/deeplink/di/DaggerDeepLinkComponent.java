/*
 * Builds the deep-link dependency graph on top of a CoreComponent and uses it to inject
 * DeepLinkActivity. factory() returns a Factory whose create rejects a null CoreComponent and
 * constructs DeepLinkComponentImpl, which wires every provider once in initialize. Objects flow
 * from core values (HTTP client, preferences, resolver URL provider, scheduler) through the
 * network repository, remote repository and resolve-link use case into DeepLinkViewModel. They
 * continue through a class-keyed view model map and ViewModelFactory into the fragment providers,
 * then through a class-keyed fragment map into AppFragmentFactory. inject then hands that
 * AppFragmentFactory to the activity. Small nested adapter classes expose individual CoreComponent
 * getters as providers.
 */
package uk.co.quarator.deeplink.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import okhttp3.OkHttpClient;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideNetworkRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideRemoteRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResolveLinkUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResponseExtractorFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideUrlBuilderFactory;
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.deeplink.domain.RemoteRepository;
import uk.co.quarator.deeplink.domain.ResolveLinkUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.deeplink.di.modules.NavigationModule_ProvidesDirectionsMapperFactory;
import uk.co.quarator.deeplink.ui.DeepLinkActivity;
import uk.co.quarator.deeplink.ui.DeepLinkActivity_MembersInjector;
import uk.co.quarator.deeplink.ui.DeepLinkFragment;
import uk.co.quarator.deeplink.ui.DeepLinkFragment_Factory;
import uk.co.quarator.deeplink.ui.DeepLinkViewModel;
import uk.co.quarator.deeplink.ui.DeepLinkViewModel_Factory;
import uk.co.quarator.deeplink.ui.NetworkErrorDialogFragment;
import uk.co.quarator.deeplink.ui.NetworkErrorDialogFragment_Factory;
import uk.co.quarator.deeplink.ui.PushUnavailableDialogFragment;
import uk.co.quarator.deeplink.ui.PushUnavailableDialogFragment_Factory;
import uk.co.quarator.chrysalis.abl.model.BaseResponse;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDeepLinkComponent {
  // Each call returns a new Factory, and each create call builds a separate graph with its own
  // cached singletons.
  public static DeepLinkComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements DeepLinkComponent.Factory {
    @Override
    public DeepLinkComponent create(CoreComponent coreComponent) {
      // Fails here with a NullPointerException instead of later, when some provider first calls
      // into the core.
      Preconditions.checkNotNull(coreComponent);
      return new DeepLinkComponentImpl(coreComponent);
    }
  }

  public static final class DeepLinkComponentImpl implements DeepLinkComponent {
    public final DeepLinkComponentImpl deepLinkComponentImpl = this;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<DeepLinkResolverUrlProvider> deepLinkResolverUrlProviderProvider;

    public Provider<RemoteRepository> provideRemoteRepositoryProvider;

    public Provider<ResolveLinkUseCase> provideResolveLinkUseCaseProvider;

    public Provider<RxJavaScheduler> rxJavaSchedulerProvider;

    public Provider<DeepLinkViewModel> deepLinkViewModelProvider;

    /**
     * Raw type holding the map from view model class to provider; the entries are cast to raw
     * Provider so DeepLinkViewModel's provider fits the map's value type.
     */
    public Provider mapOfClassOfAndProviderOfProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public Provider<DeepLinkFragment> deepLinkFragmentProvider;

    public Provider<NetworkErrorDialogFragment> networkErrorDialogFragmentProvider;

    /**
     * Same kind of raw map as above, keyed by fragment class instead of view model class.
     */
    public Provider mapOfClassOfAndProviderOfProvider2;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    public Provider<Repository<String, FetchOptions, BaseResponse>> provideNetworkRepositoryProvider;

    public DeepLinkComponentImpl(CoreComponent coreComponentParam) {
      initialize(coreComponentParam);
    }

    /**
     * Order matters: each field must be assigned before it is passed to a later factory. For
     * example, moving the provideRemoteRepositoryProvider line above the network repository line
     * would hand it a null field.
     */
    public final void initialize(final CoreComponent coreComponentParam) {
      this.okHttpClientProvider = new DeepLinkComponentImpl.OkHttpClientProvider(coreComponentParam);
      // The adapter classes below call CoreComponent only inside get(), so wiring them here reads
      // nothing from the core yet.
      this.provideNetworkRepositoryProvider = RemoteResolverModule_ProvideNetworkRepositoryFactory.create(okHttpClientProvider, RemoteResolverModule_ProvideResponseExtractorFactory.create());
      this.preferencesRepositoryProvider = new DeepLinkComponentImpl.PreferencesRepositoryProvider(coreComponentParam);
      this.deepLinkResolverUrlProviderProvider = new DeepLinkComponentImpl.DeepLinkResolverUrlProviderProvider(coreComponentParam);
      // The remote repository combines a URL builder, the network repository, the preferences and
      // the resolver URL provider.
      this.provideRemoteRepositoryProvider = RemoteResolverModule_ProvideRemoteRepositoryFactory.create(RemoteResolverModule_ProvideUrlBuilderFactory.create(), provideNetworkRepositoryProvider, preferencesRepositoryProvider, deepLinkResolverUrlProviderProvider);
      this.provideResolveLinkUseCaseProvider = RemoteResolverModule_ProvideResolveLinkUseCaseFactory.create(provideRemoteRepositoryProvider);
      this.rxJavaSchedulerProvider = new DeepLinkComponentImpl.RxJavaSchedulerProvider(coreComponentParam);
      this.deepLinkViewModelProvider = DeepLinkViewModel_Factory.create(provideResolveLinkUseCaseProvider, NavigationModule_ProvidesDirectionsMapperFactory.create(), rxJavaSchedulerProvider);
      // Sized for exactly one entry; adding another view model means raising the count and adding
      // a put.
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.builder(1).put(DeepLinkViewModel.class, (Provider) deepLinkViewModelProvider).build();
      // SingleCheck caches the first ViewModelFactory produced, so both fragment providers below
      // share one instance per component.
      this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfProvider));
      this.deepLinkFragmentProvider = DeepLinkFragment_Factory.create(viewModelFactoryProvider, preferencesRepositoryProvider);
      this.networkErrorDialogFragmentProvider = NetworkErrorDialogFragment_Factory.create(viewModelFactoryProvider);
      // Capacity 3 matches the three puts; PushUnavailableDialogFragment's factory takes no
      // dependencies from this graph.
      this.mapOfClassOfAndProviderOfProvider2 = MapProviderFactory.builder(3).put(DeepLinkFragment.class, (Provider) deepLinkFragmentProvider).put(NetworkErrorDialogFragment.class, (Provider) networkErrorDialogFragmentProvider).put(PushUnavailableDialogFragment.class, (Provider) PushUnavailableDialogFragment_Factory.create()).build();
      // Also cached, so every DeepLinkActivity injected by this component gets the same
      // AppFragmentFactory.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(mapOfClassOfAndProviderOfProvider2));
    }

    @Override
    public void inject(DeepLinkActivity activity) {
      injectDeepLinkActivity(activity);
    }

    /**
     * Returns the same instance it was given so the call can be chained.
     */
    public final DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      DeepLinkActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      return instance;
    }

    /**
     * Each adapter forwards to one CoreComponent getter on every get(); checkNotNullFromComponent
     * throws a NullPointerException if that getter returns null.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final CoreComponent coreComponent;

      public OkHttpClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getOkHttpClient());
      }
    }

    /**
     * Shared by the remote repository and DeepLinkFragment.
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

    public static final class DeepLinkResolverUrlProviderProvider implements Provider<DeepLinkResolverUrlProvider> {
      public final CoreComponent coreComponent;

      public DeepLinkResolverUrlProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DeepLinkResolverUrlProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getDeepLinkResolverUrlProvider());
      }
    }

    /**
     * Read only by the DeepLinkViewModel provider.
     */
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
  }
}
