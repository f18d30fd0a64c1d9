/*
 * Declares how the core bindings are made. Each @Provides function turns its parameters into one
 * object, and the Java factories and component call these through CoreModule.INSTANCE. The four
 * functions marked @Singleton (remote config, both content use cases and the tracking service) are
 * cached by the component; the others run again on each request. Each content use case pairs a
 * network repository with a CacheWithTTL cache against a local asset repository with a
 * CacheFirstResponse cache, and both use the same fixed ABL_CONFIG.
 */
package uk.co.quarator.chrysalis.core.di.modules

import android.app.Application
import android.content.Context
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import bbc.mobile.news.v3.common.util.AsyncInitialiser
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor
import bbc.mobile.news.v3.push.SharedPreferencesConfigurationStore
import bbc.mobile.news.v3.push.airship.AirshipCredentialsFactory
import bbc.mobile.news.v3.push.channel.ChannelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Singleton
import okhttp3.OkHttpClient
import timber.log.Timber
import uk.co.quarator.analytics.AggregateTrackingService
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.analytics.telemetry.model.MonitoringEvent
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.appcore.renderer.utilities.duration.DurationParser
import uk.co.quarator.appcore.renderer.utilities.timestamp.CurrentTime
import uk.co.quarator.chrysalis.abl.AblRemoteRepository
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.ablinteractor.serialization.BaseResponseDeserialiser
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppInfoUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.FirebaseAppInfoUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.util.BuildConfigHelper
import uk.co.quarator.chrysalis.core.sharedpreferences.BottomNavPreferences
import uk.co.quarator.chrysalis.core.sharedpreferences.BottomNavPreferencesImpl
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.core.stats.DummyAVStatisticsProvider
import uk.co.quarator.chrysalis.sync.SyncWorkerFactory
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.cache.CacheFirstResponse
import uk.co.quarator.colca.cache.CacheWithTTL
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.source.asset.AssetSource
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.glide.DiffableImageLoader
import uk.co.quarator.echo.enumerations.Destination
import uk.co.quarator.news.analytics.echo.EchoTrackingServiceFactory
import uk.co.quarator.news.echo.AtiEchoCreator
import uk.co.quarator.news.push.PushService
import uk.co.quarator.news.push.PushServiceFactory
import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase
import uk.co.quarator.rubik.ablinteractor.ABLInteractor
import uk.co.quarator.rubik.ablinteractor.model.ABLConfig
import uk.co.quarator.rubik.ablinteractor.model.ContentConfig
import uk.co.quarator.rubik.ablinteractor.repository.CoreLocalRepository
import uk.co.quarator.rubik.ablinteractor.serialization.AblDeserializers
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig

/**
 * Remote config values used until a fetch activates others.
 */
private val REMOTE_CONFIG_DEFAULTS = mapOf(
    "help_url" to "/cps/news/help",
    "store_url" to "http://localhost:8080/store",
    "contact_email" to "newsapp@localhost",
    "terms_and_conditions_url" to "http://localhost:8080/terms",
    "privacy_policy_url" to "http://localhost:8080/privacy",
    "licences_id" to "/cps/news/licences",
    "search_endpoint" to """{"href": "http://localhost:8080/search/articles?q={search_query}&page={start_offset}&api_key={api_key}", "ttl": 60000}""",
    "read_state_enabled" to true,
    "bottom_nav_enabled" to false,
    "refresh_interval_ms" to 300000
)

/**
 * A Kotlin object, so there is a single module instance, and its private helpers and ABL_CONFIG
 * serve both content use cases.
 */
@Module
object CoreModule {
    // Binds the interface to the implementation by returning the very object passed in, so sharing
    // depends only on how that object is provided.
    @Provides
    fun provideBottomNavPreferences(bottomNavPreferencesImpl: BottomNavPreferencesImpl): BottomNavPreferences =
        bottomNavPreferencesImpl

    // Unscoped, so every injection site and every getImageLoader call gets its own
    // DiffableImageLoader for the given context.
    @Provides
    fun provideDiffableImageLoader(context: Context): ImageLoader<Diffable> = DiffableImageLoader(context, 100)

    // Same pattern as provideBottomNavPreferences: returns the repository it is given, typed as
    // the interface.
    @Provides
    fun providePreferencesRepository(sharedPreferencesRepository: SharedPreferencesRepository): PreferencesRepository =
        sharedPreferencesRepository

    // Returns the context's default preferences file, the same file that providePushService reads.
    @Provides
    fun provideSharedPreferences(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)

    // FirebaseRemoteConfig.getInstance returns the shared instance of the default Firebase app, so
    // this configures process-wide state. @Singleton keeps the component from doing that more than
    // once.
    @Provides
    @Singleton
    fun provideRemoteConfig(context: Context) = FirebaseRemoteConfig.getInstance().apply {
        setDefaults(REMOTE_CONFIG_DEFAULTS)
        // The fetch URL is read from the remote_config_url string resource of this module's R.
        setFetchUrl(context.getString(R.string.remote_config_url))
    }

    // Kotlin would otherwise give an internal member a module-suffixed JVM name. This keeps the
    // plain name that CoreModule_ProvideAppInfoFactory calls from Java.
    @Provides
    @JvmName("provideAppInfo")
    internal fun provideAppInfo(useCase: FirebaseAppInfoUseCase): AppInfoUseCase = useCase

    // Builds a new DummyAVStatisticsProvider.Factory on each call.
    @Provides
    fun provideAvStatisticsFactory(): AVStatisticsProviderFactory = DummyAVStatisticsProvider.Factory()

    // Fills SmpAgentConfig from the app label resolved by the package manager and from the version
    // name and code read by BuildConfigHelper. The Int version code becomes a String, so 42
    // becomes "42".
    @Provides
    fun provideSmpAgentConfig(context: Context, buildConfigHelper: BuildConfigHelper) = SmpAgentConfig(
        context.applicationInfo.loadLabel(context.packageManager).toString(),
        buildConfigHelper.getValue(BuildConfigHelper.VERSION_NAME),
        buildConfigHelper.getValue<Int>(BuildConfigHelper.VERSION_CODE).toString()
    )

    // Workers created under this Configuration come from SyncWorkerFactory.
    @Provides
    fun provideWorkConfiguration(workerFactory: SyncWorkerFactory): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * ABL content from the network, mapped to the chrysalis content, else from the bundled assets;
     * responses are kept in memory.
     */
    @Provides
    @Singleton
    fun provideFetchContentUseCase(okHttpClient: OkHttpClient, context: Context): FetchContentUseCase {
        // The TTL cache is clocked by System.currentTimeMillis, so expiry follows the device wall
        // clock rather than elapsed time.
        val deserialiser = AblDeserializers.createDeserializer()
        // The local repository is the fallback source, and ABL_CONFIG gives the same configuration
        // for every id.
        return ABLInteractor(
            AblRemoteRepository(
                RepositoryBuilder(OkHttpNetworkSource(okHttpClient, LogIfOnMainThreadCheck()), deserialiser)
                    .cache(CacheWithTTL({ System.currentTimeMillis() }))
                    .build()
            ),
            localRepository(context),
            ABL_CONFIG
        )
    }

    /**
     * ABL pages or resolved links from the network (JSON faults are logged), else content from the
     * bundled assets.
     */
    @Provides
    @Singleton
    fun provideFetchRubikContentUseCase(okHttpClient: OkHttpClient, context: Context): FetchRubikContentUseCase =
        uk.co.quarator.chrysalis.ablinteractor.ABLInteractor(
            uk.co.quarator.chrysalis.ablinteractor.repository.AblRemoteRepository(
                RepositoryBuilder(OkHttpNetworkSource(okHttpClient, LogIfOnMainThreadCheck()), BaseResponseDeserialiser())
                    .cache(CacheWithTTL({ System.currentTimeMillis() }))
                    .build(),
                context.resources,
                object : MonitoringService {
                    // Each monitoring event is only logged at warning level through Timber and
                    // goes nowhere else; the function never actually suspends.
                    override suspend fun sendMonitoringEvent(event: MonitoringEvent) = Timber.w("Monitoring: %s", event)
                },
                DurationParser(context),
                CurrentTime.System
            ),
            localRepository(context),
            ABL_CONFIG
        )

    // Builds a new asset-backed repository on every call, so the two content use cases each keep
    // their own CacheFirstResponse cache.
    private fun localRepository(context: Context) = CoreLocalRepository(
        RepositoryBuilder(AssetSource(context, LogIfOnMainThreadCheck()), AblDeserializers.createDeserializer())
            .cache(CacheFirstResponse())
            .build()
    )

    // Ignores the id: every request gets one ABLConfig with default fetch options and false, which
    // Observable.just emits once before completing.
    private val ABL_CONFIG = object : ABLConfigUseCase {
        override fun fetchAblConfig(id: String) =
            Observable.just(ABLConfig(ContentConfig(FetchOptions.Builder().createFetchOptions()), false))
    }

    // The lambda calls getLinkResolverUrl each time the resolver is asked, so a changed preference
    // takes effect without building a new provider.
    @Provides
    fun provideDeepLinkResolverUrlProvider(preferences: PreferencesRepository) =
        DeepLinkResolverUrlProvider { preferences.getLinkResolverUrl() }

    /**
     * Echo analytics, built as the app builds its own.
     */
    @Provides
    @Singleton
    fun provideTrackingService(context: Context): TrackingService = AggregateTrackingService(
        EchoTrackingServiceFactory(
            AtiEchoCreator(context.applicationContext as Application, context, "news-arabic-android",
                Destination.WS_NEWS_LANGUAGES, null, false).create(),
            null
        )
    )

    /**
     * The push service, built as the app builds its own: the app's channels, Airship credentials
     * and preference store.
     */
    @Provides
    fun providePushService(context: Context): PushService = PushServiceFactory().create(
        context,
        ChannelProvider(context),
        AirshipCredentialsFactory(context),
        SharedPreferencesConfigurationStore(AsyncInitialiser({
            // The accessor reads the same default preferences file as provideSharedPreferences. It
            // is built inside the lambda handed to AsyncInitialiser rather than here, when the
            // push service is created.
            SharedPreferencesAccessor(context, PreferenceManager.getDefaultSharedPreferences(context))
        }, true))
    )
}
