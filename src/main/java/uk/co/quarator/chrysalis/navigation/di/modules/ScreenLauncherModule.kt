/*
 * Builds the screen launcher and registers every destination creator in the multibound set with
 * it.
 */
package uk.co.quarator.chrysalis.navigation.di.modules

import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.uiaction.ScreenLauncher
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

@Module
internal object ScreenLauncherModule {
    @Provides
    fun provideScreenLauncher(
        creators: @JvmSuppressWildcards Set<ScreenLauncherContract.Creator>
    ): ScreenLauncherContract.Launcher =
        ScreenLauncher().apply {
            creators.forEach { register(it) }
        }
}
