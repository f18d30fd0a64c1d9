package uk.co.quarator.chrysalis.core.navigation

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

/**
 * Interface to provide an implementation of the Screen Launcher.
 */
interface ScreenLauncherProvider {
    /**
     * Read once per singleton provision in NavigationModule.
     */
    val screenLauncher: ScreenLauncherContract.Launcher
}
