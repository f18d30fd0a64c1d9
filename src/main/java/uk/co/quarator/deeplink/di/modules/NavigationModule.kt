package uk.co.quarator.deeplink.di.modules

import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

@Module
object NavigationModule {
    /**
     * A resolved link opens as a deep link to its presentation, so its screen gets the home feed
     * behind it.
     */
    @Provides
    fun providesDirectionsMapper(): (Link) -> ScreenLauncherContract.Request = { link ->
        ScreenLauncherContract.Request(Action.DEEP_LINK, Screen.DeepLink(link.destination.uri), Screen.Presentation(link, null))
    }
}
