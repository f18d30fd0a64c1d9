/*
 * Builds and holds the app's core object graph. The static factory checks the six creation
 * arguments and passes them to CoreComponentImpl, which wires every provider once in initialize
 * and then answers each CoreComponent getter from that wiring. Providers wrapped in DoubleCheck
 * build their object on first request and reuse it for the life of the component, so every caller
 * shares the remote config, HTTP client, both content use cases, tracking service, Optimizely
 * manager and screen launcher. Getters without a cached provider either return a creation argument
 * or assemble their result again on each call. The cell plugin map ties Content classes to plugin
 * providers, so a plugin is built only when its entry is asked for.
 */
package uk.co.quarator.chrysalis.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.optimizely.ab.android.sdk.OptimizelyManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;
import okhttp3.OkHttpClient;
import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.AppInitialiser;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideAppInfoFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideAvStatisticsFactoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideBottomNavPreferencesFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideDeepLinkResolverUrlProviderFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideDiffableImageLoaderFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideFetchContentUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideFetchRubikContentUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvidePreferencesRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvidePushServiceFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideRemoteConfigFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideSharedPreferencesFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideSmpAgentConfigFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideTrackingServiceFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideWorkConfigurationFactory;
import uk.co.quarator.chrysalis.core.di.modules.NavigationModule_ProvideScreenLauncherFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvideRxJavaScheduler$core_releaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule_ProvideOptimizelyManagerFactory;
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule_ProvidesOptimizelyDataFileProviderFactory;
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule_ProvidesOptimizelyKeyProviderFactory;
import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch;
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.network.SchedulerProvider;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyKeyProvider;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppInfoUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.FirebaseAppInfoUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.util.BuildConfigHelper;
import uk.co.quarator.chrysalis.core.sharedpreferences.BottomNavPreferences;
import uk.co.quarator.chrysalis.core.sharedpreferences.BottomNavPreferencesImpl;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository;
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.SyncPreferenceMapper;
import uk.co.quarator.chrysalis.content.promo.EmphasizedPromoCard;
import uk.co.quarator.chrysalis.content.span.Text;
import uk.co.quarator.chrysalis.content.weather.WeatherPromoSummary;
import uk.co.quarator.chrysalis.core.sync.PreferencesSyncConfig;
import uk.co.quarator.chrysalis.plugin.ChrysalisContentCardPlugin;
import uk.co.quarator.chrysalis.plugin.ChrysalisContentCardPlugin_Factory;
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.ChrysalisCarouselPlugin;
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.ChrysalisCarouselPlugin_Factory;
import uk.co.quarator.chrysalis.plugin.cell.richtext.RichTextCellPlugin_Factory;
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.SectionHeaderCellPlugin_Factory;
import uk.co.quarator.chrysalis.plugin.cell.weather.WeatherCellPlugin_Factory;
import uk.co.quarator.chrysalis.sync.SyncWorkerFactory;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.news.push.PushService;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.content.Headline;
import uk.co.quarator.rubik.content.Image;
import uk.co.quarator.rubik.content.Markup;
import uk.co.quarator.rubik.content.SectionHeader;
import uk.co.quarator.rubik.content.carousel.ColourFromImageCarousel;
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel;
import uk.co.quarator.rubik.content.promo.LargePromoCard;
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.rubik.plugin.cell.headline.HeadlineCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.image.ImageCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.markup.MarkupCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.util.ImageTransformer_Factory;
import uk.co.quarator.rubik.rubiktime.CurrentTime;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.signin.SignInProvider;

/**
 * Keeps no state and cannot be instantiated; factory() is the only entry point.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  // Each call returns a new stateless Factory. Each create call on it yields an independent
  // component with its own cached objects.
  public static CoreComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CoreComponent.Factory {
    @Override
    public CoreComponent create(Context context, Configuration configuration,
        String buildConfigPackage, ChrysalisModeSwitch modeSwitch, SignInProvider signInProvider,
        String launcherProviderClass) {
      // A null for any of the six arguments throws a NullPointerException here, before any
      // provider is wired around it.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(configuration);
      Preconditions.checkNotNull(buildConfigPackage);
      Preconditions.checkNotNull(modeSwitch);
      Preconditions.checkNotNull(signInProvider);
      Preconditions.checkNotNull(launcherProviderClass);
      return new CoreComponentImpl(context, configuration, buildConfigPackage, modeSwitch, signInProvider, launcherProviderClass);
    }
  }

  // Holds the four creation arguments its getters read directly as plain fields. The shared
  // bindings sit in Provider fields that initialize fills once.
  private static final class CoreComponentImpl implements CoreComponent {
    private final Context context;

    private final String buildConfigPackage;

    private final ChrysalisModeSwitch modeSwitch;

    private final SignInProvider signInProvider;

    private final CoreComponentImpl coreComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<OptimizelyKeyProvider> providesOptimizelyKeyProvider;

    private Provider<ChrysalisModeSwitch> modeSwitchProvider;

    private Provider<OptimizelyManager> provideOptimizelyManagerProvider;

    private Provider<String> launcherProviderClassProvider;

    private Provider<ScreenLauncherContract.Launcher> provideScreenLauncherProvider;

    private Provider<FetchContentUseCase> provideFetchContentUseCaseProvider;

    private Provider<FetchRubikContentUseCase> provideFetchRubikContentUseCaseProvider;

    private Provider<TrackingService> provideTrackingServiceProvider;

    /**
     * Not wrapped in DoubleCheck, so each get builds a new DiffableImageLoader. Every plugin built
     * through it therefore gets its own loader.
     */
    private Provider<ImageLoader<Diffable>> provideDiffableImageLoaderProvider;

    private Provider<ChrysalisContentCardPlugin> chrysalisContentCardPluginProvider;

    private Provider<ChrysalisCarouselPlugin> chrysalisCarouselPluginProvider;

    private Provider<Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>>> mapOfClassOfAndProviderOfCellPluginProvider;

    private CoreComponentImpl(Context contextParam, Configuration configurationParam,
        String buildConfigPackageParam, ChrysalisModeSwitch modeSwitchParam,
        SignInProvider signInProviderParam, String launcherProviderClassParam) {
      this.context = contextParam;
      this.buildConfigPackage = buildConfigPackageParam;
      this.modeSwitch = modeSwitchParam;
      this.signInProvider = signInProviderParam;
      // Runs last in the constructor. The private helpers and all getters read the providers it
      // assigns, so none of them may be called before it returns.
      initialize(contextParam, configurationParam, buildConfigPackageParam, modeSwitchParam, signInProviderParam, launcherProviderClassParam);
    }

    /**
     * Nothing is cached here: each call asks the module again for the context's default
     * preferences file, so all helpers still work on the same underlying file.
     */
    private SharedPreferences sharedPreferences() {
      return CoreModule_ProvideSharedPreferencesFactory.provideSharedPreferences(context);
    }

    /**
     * A new AppConfigUseCase per call, each reading the one cached FirebaseRemoteConfig.
     */
    private AppConfigUseCase appConfigUseCase() {
      return new AppConfigUseCase(provideRemoteConfigProvider.get());
    }

    /**
     * A new repository per call over the default preferences file, with sync settings mapped
     * through SyncPreferenceMapper. getPreferences, getSharedPreferencesRepository,
     * getAppInitialiser and getDeepLinkResolverUrlProvider each obtain their repository from here.
     */
    private SharedPreferencesRepository sharedPreferencesRepository() {
      return new SharedPreferencesRepository(context, sharedPreferences(), new SyncPreferenceMapper(context));
    }

    /**
     * Assigns the Provider fields in dependency order. Each factory captures the provider objects
     * passed to it at create time, so a provider must be assigned before any factory that takes
     * it, or that factory would hold null. For example, contextProvider comes first because the
     * remote config, Optimizely key, content use case, tracking service and image loader factories
     * take it. The image loader provider comes before both plugin providers, and those come before
     * the map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Context contextParam, final Configuration configurationParam,
        final String buildConfigPackageParam, final ChrysalisModeSwitch modeSwitchParam,
        final SignInProvider signInProviderParam, final String launcherProviderClassParam) {
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck makes the remote config lazy and single: it is built on the first get and
      // returned to every later caller.
      this.provideRemoteConfigProvider = DoubleCheck.provider(CoreModule_ProvideRemoteConfigFactory.create(contextProvider));
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create());
      this.providesOptimizelyKeyProvider = DoubleCheck.provider(StatisticsModule_ProvidesOptimizelyKeyProviderFactory.create(contextProvider));
      this.modeSwitchProvider = InstanceFactory.create(modeSwitchParam);
      // Needs the key provider and mode switch provider assigned just above. The manager is cached
      // once built.
      this.provideOptimizelyManagerProvider = DoubleCheck.provider(StatisticsModule_ProvideOptimizelyManagerFactory.create(contextProvider, providesOptimizelyKeyProvider, modeSwitchProvider));
      this.launcherProviderClassProvider = InstanceFactory.create(launcherProviderClassParam);
      // The launcher is built from the launcherProviderClass string given at creation, and the
      // first result is cached.
      this.provideScreenLauncherProvider = DoubleCheck.provider(NavigationModule_ProvideScreenLauncherFactory.create(launcherProviderClassProvider));
      // Both content use cases share the cached OkHttpClient and are cached in turn. Every get,
      // including any made through the provider handed to SyncWorkerFactory, returns the same
      // instance.
      this.provideFetchContentUseCaseProvider = DoubleCheck.provider(CoreModule_ProvideFetchContentUseCaseFactory.create(provideOkHttpClientProvider, contextProvider));
      this.provideFetchRubikContentUseCaseProvider = DoubleCheck.provider(CoreModule_ProvideFetchRubikContentUseCaseFactory.create(provideOkHttpClientProvider, contextProvider));
      this.provideTrackingServiceProvider = DoubleCheck.provider(CoreModule_ProvideTrackingServiceFactory.create(contextProvider));
      this.provideDiffableImageLoaderProvider = CoreModule_ProvideDiffableImageLoaderFactory.create(contextProvider);
      // Neither plugin provider is cached. Each get builds a new plugin with a new image loader.
      this.chrysalisContentCardPluginProvider = ChrysalisContentCardPlugin_Factory.create(provideDiffableImageLoaderProvider);
      this.chrysalisCarouselPluginProvider = ChrysalisCarouselPlugin_Factory.create(provideDiffableImageLoaderProvider);
      // Thirteen entries, matching the builder's capacity. Five promo card classes share the
      // content card plugin provider and two carousel classes share the carousel provider. The
      // rubik and chrysalis classes that are both named LargePromoCard, and the two named
      // SmallHorizontalPromoCard, are distinct keys. The raw Provider casts widen each specific
      // plugin provider to the map's CellPlugin value type. Image entries also need an
      // ImageTransformer built from the context.
      this.mapOfClassOfAndProviderOfCellPluginProvider = MapProviderFactory.<Class<? extends Content>, CellPlugin>builder(13).put(Text.class, (Provider) RichTextCellPlugin_Factory.create()).put(LargePromoCard.class, (Provider) chrysalisContentCardPluginProvider).put(SmallHorizontalPromoCard.class, (Provider) chrysalisContentCardPluginProvider).put(uk.co.quarator.chrysalis.content.promo.LargePromoCard.class, (Provider) chrysalisContentCardPluginProvider).put(uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard.class, (Provider) chrysalisContentCardPluginProvider).put(EmphasizedPromoCard.class, (Provider) chrysalisContentCardPluginProvider).put(NoPaddingCarousel.class, (Provider) chrysalisCarouselPluginProvider).put(ColourFromImageCarousel.class, (Provider) chrysalisCarouselPluginProvider).put(SectionHeader.class, (Provider) SectionHeaderCellPlugin_Factory.create()).put(WeatherPromoSummary.class, (Provider) WeatherCellPlugin_Factory.create()).put(Image.class, (Provider) ImageCellPlugin_Factory.create(provideDiffableImageLoaderProvider, ImageTransformer_Factory.create(contextProvider))).put(Headline.class, (Provider) HeadlineCellPlugin_Factory.create(provideDiffableImageLoaderProvider)).put(Markup.class, (Provider) MarkupCellPlugin_Factory.create()).build();
    }

    @Override
    public AppConfigUseCase getAppConfigUseCase() {
      return appConfigUseCase();
    }

    /**
     * Wraps the cached remote config in a new FirebaseAppInfoUseCase. CoreModule.provideAppInfo
     * only narrows it to AppInfoUseCase after a null check.
     */
    @Override
    public AppInfoUseCase getAppInfo() {
      return CoreModule_ProvideAppInfoFactory.provideAppInfo(new FirebaseAppInfoUseCase(provideRemoteConfigProvider.get()));
    }

    /**
     * A new AppInitialiser per call. It shares the cached remote config but gets its own
     * PreferencesSyncConfig over a fresh preferences repository.
     */
    @Override
    public AppInitialiser getAppInitialiser() {
      return new AppInitialiser(context, provideRemoteConfigProvider.get(), new PreferencesSyncConfig(sharedPreferencesRepository()));
    }

    /**
     * The module builds a new DummyAVStatisticsProvider.Factory on each call.
     */
    @Override
    public AVStatisticsProviderFactory getAvStaticsFactory() {
      return CoreModule_ProvideAvStatisticsFactoryFactory.provideAvStatisticsFactory();
    }

    /**
     * A new BottomNavPreferencesImpl each call, reading the default preferences file and a new
     * AppConfigUseCase. The module returns it unchanged.
     */
    @Override
    public BottomNavPreferences getBottomNavPreferences() {
      return CoreModule_ProvideBottomNavPreferencesFactory.provideBottomNavPreferences(new BottomNavPreferencesImpl(context, sharedPreferences(), appConfigUseCase()));
    }

    @Override
    public ChartBeat getChartBeat() {
      return new ChartBeat();
    }

    /**
     * Returns the very context passed to create, which need not be the application context.
     */
    @Override
    public Context getContext() {
      return context;
    }

    /**
     * Goes through getPreferences, so each resolver holds its own new repository. The URL itself
     * is read from preferences whenever the resolver is asked, not when it is built.
     */
    @Override
    public DeepLinkResolverUrlProvider getDeepLinkResolverUrlProvider() {
      return CoreModule_ProvideDeepLinkResolverUrlProviderFactory.provideDeepLinkResolverUrlProvider(getPreferences());
    }

    @Override
    public FetchContentUseCase getFetchContentUseCase() {
      return provideFetchContentUseCaseProvider.get();
    }

    @Override
    public FetchRubikContentUseCase getFetchRubikContentUseCase() {
      return provideFetchRubikContentUseCaseProvider.get();
    }

    /**
     * Calls the module directly instead of the provider, with the same effect: a new loader per
     * call.
     */
    @Override
    public ImageLoader<Diffable> getImageLoader() {
      return CoreModule_ProvideDiffableImageLoaderFactory.provideDiffableImageLoader(context);
    }

    @Override
    public ScreenLauncherContract.Launcher getLauncher() {
      return provideScreenLauncherProvider.get();
    }

    @Override
    public ChrysalisModeSwitch getModeSwitch() {
      return modeSwitch;
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return provideOkHttpClientProvider.get();
    }

    /**
     * A new OptimizelyService per call around the single cached OptimizelyManager. Its data file
     * provider is built from the mode switch on each call.
     */
    @Override
    public OptimizelyService getOptimizelyService() {
      return new OptimizelyService(context, provideOptimizelyManagerProvider.get(), StatisticsModule_ProvidesOptimizelyDataFileProviderFactory.providesOptimizelyDataFileProvider(modeSwitch));
    }

    /**
     * Holds providers, not plugins. A plugin is built only when a caller invokes get on an entry,
     * and since none of the plugin providers is cached, each such get builds a new one.
     */
    @Override
    public Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>> getPlugins() {
      return mapOfClassOfAndProviderOfCellPluginProvider.get();
    }

    @Override
    public PreferencesRepository getPreferences() {
      return CoreModule_ProvidePreferencesRepositoryFactory.providePreferencesRepository(sharedPreferencesRepository());
    }

    @Override
    public PushService getPushService() {
      return CoreModule_ProvidePushServiceFactory.providePushService(context);
    }

    /**
     * New per call, pairing the cached remote config with a new CurrentTime clock.
     */
    @Override
    public RefreshUseCase getRefreshUseCase() {
      return new RefreshUseCase(provideRemoteConfigProvider.get(), new CurrentTime());
    }

    @Override
    public RxJavaScheduler getRxJavaScheduler() {
      return NetworkModule_ProvideRxJavaScheduler$core_releaseFactory.provideRxJavaScheduler$core_release(new SchedulerProvider());
    }

    @Override
    public SharedPreferencesRepository getSharedPreferencesRepository() {
      return sharedPreferencesRepository();
    }

    @Override
    public SignInProvider getSignInProvider() {
      return signInProvider;
    }

    /**
     * BuildConfigHelper reads from the buildConfigPackage given at creation, which is where the
     * module gets the version name and code.
     */
    @Override
    public SmpAgentConfig getSmpAgentConfig() {
      return CoreModule_ProvideSmpAgentConfigFactory.provideSmpAgentConfig(context, new BuildConfigHelper(buildConfigPackage));
    }

    @Override
    public TrackingService getTrackingService() {
      return provideTrackingServiceProvider.get();
    }

    /**
     * SyncWorkerFactory receives the provider rather than an instance, so building this
     * Configuration does not build the fetch use case. Any later get returns the one cached
     * instance.
     */
    @Override
    public androidx.work.Configuration getWorkConfiguration() {
      return CoreModule_ProvideWorkConfigurationFactory.provideWorkConfiguration(new SyncWorkerFactory(provideFetchContentUseCaseProvider));
    }
  }
}
