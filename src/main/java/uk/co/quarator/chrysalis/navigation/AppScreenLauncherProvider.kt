package uk.co.quarator.chrysalis.navigation

import androidx.annotation.Keep

import uk.co.quarator.chrysalis.core.navigation.ScreenLauncherProvider
import uk.co.quarator.chrysalis.navigation.di.DaggerNavigationComponent
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

/**
 * Provide access to the navigation module to other modules in the app module graph.
 **/
@Keep
class AppScreenLauncherProvider : ScreenLauncherProvider {
    /**
     * Each call builds a new navigation component, so scoped objects are not shared between calls.
     */
    override val screenLauncher: ScreenLauncherContract.Launcher
        get() = DaggerNavigationComponent.factory().create().screenLauncher
}
