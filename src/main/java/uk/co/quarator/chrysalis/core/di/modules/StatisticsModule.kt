/*
 * Dagger module for the Optimizely client. A singleton key provider reads from the Context, the
 * manager is built once from the key that the developer-settings switch selects, and an Int
 * datafile provider is chosen by the same switch.
 */
package uk.co.quarator.chrysalis.core.di.modules

import android.content.Context
import com.optimizely.ab.android.sdk.OptimizelyManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyDataFileProvider
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyDataFileResourceIdProvider
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyKeyProvider
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyKeyProviderImpl

/**
 * The experiment service uses its development project while developer settings are enabled.
 */
@Module
object StatisticsModule {
    /**
     * The switch is read only when this singleton is first built, so changing developer settings
     * later does not change the manager's key within the same component.
     */
    @Provides
    @Singleton
    fun provideOptimizelyManager(
        context: Context,
        optimizelyKeyProvider: OptimizelyKeyProvider,
        chrysalisModeSwitch: ChrysalisModeSwitch
    ) = OptimizelyManager(optimizelyKeyProvider.getKey(chrysalisModeSwitch.isDeveloperSettingsEnabled))

    /**
     * This binding is unscoped, so the switch is read again at each injection.
     */
    @Provides
    fun providesOptimizelyDataFileProvider(chrysalisModeSwitch: ChrysalisModeSwitch): OptimizelyDataFileProvider<Int> =
        OptimizelyDataFileResourceIdProvider(chrysalisModeSwitch.isDeveloperSettingsEnabled)

    /**
     * Singleton, so one OptimizelyKeyProviderImpl, holding the Context, serves the whole
     * component.
     */
    @Provides
    @Singleton
    fun providesOptimizelyKeyProvider(context: Context): OptimizelyKeyProvider = OptimizelyKeyProviderImpl(context)
}
