/*
 * Dagger component that builds the navigation screen launcher from the creator set in
 * ScreenLauncherModule and DestinationModule.
 */
package uk.co.quarator.chrysalis.navigation.di

import dagger.Component
import uk.co.quarator.chrysalis.navigation.di.modules.DestinationModule
import uk.co.quarator.chrysalis.navigation.di.modules.ScreenLauncherModule
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

@Component(modules = [ScreenLauncherModule::class, DestinationModule::class])
interface NavigationComponent {

    /**
     * No scope is declared, so each read of this property builds a new launcher.
     */
    val screenLauncher: ScreenLauncherContract.Launcher

    @Component.Factory
    interface Factory {
        fun create(): NavigationComponent
    }
}
