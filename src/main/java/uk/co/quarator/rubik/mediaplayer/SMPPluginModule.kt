/*
 * Contributes two plugin factories to the set the player is built with.
 */
package uk.co.quarator.rubik.mediaplayer

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import uk.co.quarator.smpan.ui.ExitFullscreenWhenEndedPlugin
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow

/**
 * The plugins of every playout window of the app's player.
 */
@Module
object SMPPluginModule {
    @Provides
    @IntoSet
    @JvmStatic
    fun addExitFullScreenPlugin(): PlayoutWindow.PluginFactory = ExitFullscreenWhenEndedPlugin.Factory()

    @Provides
    @IntoSet
    @JvmStatic
    fun addResumeAtLastPositionPlugin(): PlayoutWindow.PluginFactory = ResumeAtLastPositionPlugin.Factory()
}
