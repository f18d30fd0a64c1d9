/*
 * Declares the app-wide singleton Dagger graph: six modules provide the bindings and the factory
 * binds six instances. Each property exposes one service to dependent components, which read it
 * through the matching getter, such as getContext(). The article component, for one, builds its
 * repository, view model and fragments from these getters.
 */
package uk.co.quarator.chrysalis.core.di

import android.content.Context
import androidx.work.Configuration
import dagger.BindsInstance
import dagger.Component
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.OkHttpClient
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.AppInitialiser
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat
import uk.co.quarator.chrysalis.core.di.modules.CoreModule
import uk.co.quarator.chrysalis.core.di.modules.NavigationModule
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule
import uk.co.quarator.chrysalis.core.di.modules.SyncModule
import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppInfoUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.sharedpreferences.BottomNavPreferences
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.plugin.di.ChrysalisPluginModule
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.news.push.PushService
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.signin.SignInProvider

/**
 * The app-wide graph of the chrysalis screens; the application builds it once and each screen's
 * component depends on it.
 */
@Singleton
@Component(
    modules = [CoreModule::class, NetworkModule::class, StatisticsModule::class, NavigationModule::class, SyncModule::class,
        ChrysalisPluginModule::class]
)
interface CoreComponent {
    /**
     * Kotlin properties compile to getters, so renaming one renames the getter that dependent
     * components call.
     */
    val appConfigUseCase: AppConfigUseCase
    val appInfo: AppInfoUseCase
    val appInitialiser: AppInitialiser
    val avStaticsFactory: AVStatisticsProviderFactory
    val bottomNavPreferences: BottomNavPreferences
    val chartBeat: ChartBeat
    /**
     * The Context bound by the factory, not made by a module.
     */
    val context: Context
    val deepLinkResolverUrlProvider: DeepLinkResolverUrlProvider
    val fetchContentUseCase: FetchContentUseCase
    val fetchRubikContentUseCase: FetchRubikContentUseCase
    val imageLoader: ImageLoader<Diffable>
    val launcher: ScreenLauncherContract.Launcher
    val modeSwitch: ChrysalisModeSwitch
    val okHttpClient: OkHttpClient
    val optimizelyService: OptimizelyService
    val plugins: Map<Class<out Content>, @JvmSuppressWildcards Provider<CellPlugin>>
    val preferences: PreferencesRepository
    val pushService: PushService
    val refreshUseCase: RefreshUseCase
    val rxJavaScheduler: RxJavaScheduler
    val sharedPreferencesRepository: SharedPreferencesRepository
    /**
     * Bound by the factory, so the caller chooses the sign-in implementation.
     */
    val signInProvider: SignInProvider
    val smpAgentConfig: SmpAgentConfig
    val trackingService: TrackingService
    /**
     * This is androidx.work's Configuration. The factory's resources Configuration is written out
     * in full to avoid the clash of names.
     */
    val workConfiguration: Configuration

    @Component.Factory
    interface Factory {
        /**
         * Every argument is bound as an instance. The two Strings carry separate qualifiers, since
         * without them Dagger could not tell the bindings apart.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance configuration: android.content.res.Configuration,
            @BindsInstance @BuildConfigPackage buildConfigPackage: String,
            @BindsInstance modeSwitch: ChrysalisModeSwitch,
            @BindsInstance signInProvider: SignInProvider,
            @BindsInstance @LauncherProviderClass launcherProviderClass: String
        ): CoreComponent
    }
}
