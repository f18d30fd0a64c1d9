/*
 * Builds the screen launcher used for UI actions by registering an app screen creator, fed with
 * feature set and feature configuration providers, and a stats handler backed by the tracking
 * service.
 */
package bbc.mobile.news.v3.di

import bbc.mobile.news.v3.app.AppScreenCreator
import bbc.mobile.news.v3.app.AppStatsHandler
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider
import bbc.mobile.news.v3.common.provider.FeatureSetProvider

import dagger.Module
import dagger.Provides

import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.rubik.uiaction.ScreenLauncher
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

@Module
class ScreenLauncherModule {

    @Provides
    fun provideLauncher(featureSetProvider: FeatureSetProvider, featureConfigurationProvider:
    FeatureConfigurationProvider,
                        trackingService: TrackingService): ScreenLauncherContract.Launcher {
        // Unscoped, so each injection gets a new launcher with both handlers registered.
        val launcher = ScreenLauncher()
        launcher.register(AppScreenCreator(featureSetProvider, featureConfigurationProvider))
        launcher.register(AppStatsHandler(trackingService))
        return launcher
    }
}
