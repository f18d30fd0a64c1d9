package uk.co.quarator.chrysalis.core.di.modules

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppInfoUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.FirebaseAppInfoUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.util.BuildConfigHelper
import uk.co.quarator.chrysalis.core.sharedpreferences.BottomNavPreferences
import uk.co.quarator.chrysalis.core.sharedpreferences.BottomNavPreferencesImpl
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.core.stats.DummyAVStatisticsProvider
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.glide.DiffableImageLoader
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

@Module
object CoreModule {
    @Provides
    fun provideBottomNavPreferences(bottomNavPreferencesImpl: BottomNavPreferencesImpl): BottomNavPreferences =
        bottomNavPreferencesImpl

    @Provides
    fun provideDiffableImageLoader(context: Context): ImageLoader<Diffable> = DiffableImageLoader(context, 100)

    @Provides
    fun providePreferencesRepository(sharedPreferencesRepository: SharedPreferencesRepository): PreferencesRepository =
        sharedPreferencesRepository

    @Provides
    fun provideSharedPreferences(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    @Singleton
    fun provideRemoteConfig(context: Context) = FirebaseRemoteConfig.getInstance().apply {
        setDefaults(REMOTE_CONFIG_DEFAULTS)
        setFetchUrl(context.getString(R.string.remote_config_url))
    }

    @Provides
    @JvmName("provideAppInfo")
    internal fun provideAppInfo(useCase: FirebaseAppInfoUseCase): AppInfoUseCase = useCase

    @Provides
    fun provideAvStatisticsFactory(): AVStatisticsProviderFactory = DummyAVStatisticsProvider.Factory()

    @Provides
    fun provideSmpAgentConfig(context: Context, buildConfigHelper: BuildConfigHelper) = SmpAgentConfig(
        context.applicationInfo.loadLabel(context.packageManager).toString(),
        buildConfigHelper.getValue(BuildConfigHelper.VERSION_NAME),
        buildConfigHelper.getValue<Int>(BuildConfigHelper.VERSION_CODE).toString()
    )

    @Provides
    fun provideWorkConfiguration(): Configuration = Configuration.Builder().build()
}
