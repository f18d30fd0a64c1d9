/*
 * Supplies the ScreenLauncherContract.Launcher by loading the class named by the
 * LauncherProviderClass string and returning its screenLauncher, and Singleton keeps one launcher
 * per component.
 */
package uk.co.quarator.chrysalis.core.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.chrysalis.core.di.LauncherProviderClass
import uk.co.quarator.chrysalis.core.navigation.ScreenLauncherProvider
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

const val CHRYSALIS_PROVIDER_CLASS = "uk.co.quarator.chrysalis.navigation.AppScreenLauncherProvider"

@Module
internal object NavigationModule {
    
    @Provides
    @Singleton
    fun provideScreenLauncher(@LauncherProviderClass providerClassName: String): ScreenLauncherContract.Launcher {
        val providerClass: ScreenLauncherProvider
        try {
            val providerClazz = Class.forName(providerClassName)
            // newInstance needs a no-argument constructor, and a loaded class that is not a
            // ScreenLauncherProvider throws ClassCastException, which this catch does not handle.
            providerClass = providerClazz.newInstance() as ScreenLauncherProvider
        } catch (cnfe: ClassNotFoundException) {
            throw ClassNotFoundException("Failed to initialise navigation !")
        }
    
        return providerClass.screenLauncher
    }
}
