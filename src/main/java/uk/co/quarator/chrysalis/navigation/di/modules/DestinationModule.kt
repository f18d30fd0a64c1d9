/*
 * Puts the share, settings, onboarding and presentation destinations into the one Set of
 * ScreenLauncherContract.Creator that ScreenLauncherModule registers with the launcher.
 */
package uk.co.quarator.chrysalis.navigation.di.modules

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import uk.co.quarator.chrysalis.navigation.destinations.Onboarding
import uk.co.quarator.chrysalis.navigation.destinations.Presentation
import uk.co.quarator.chrysalis.navigation.destinations.Settings
import uk.co.quarator.chrysalis.navigation.destinations.Share
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

/**
 * The include brings the map of presentation destinations into any component that installs this
 * module.
 */
@Module(includes = [(PresentationDestinationModule::class)])
internal abstract class DestinationModule {
    @Binds
    @IntoSet
    abstract fun bindPresentationDestination(presentation: Presentation): ScreenLauncherContract.Creator

    @Binds
    @IntoSet
    abstract fun bindShareDestination(share: Share): ScreenLauncherContract.Creator

    @Binds
    @IntoSet
    abstract fun bindSettingsDestination(settings: Settings): ScreenLauncherContract.Creator

    @Binds
    @IntoSet
    abstract fun bindOnboardingDestination(settings: Onboarding): ScreenLauncherContract.Creator
}
