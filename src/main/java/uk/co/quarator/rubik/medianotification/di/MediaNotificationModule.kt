/*
 * Dagger bindings for the media notification. MediaNotification is served by the injected binder,
 * and the broadcast interface comes from NotificationSystemImpl for the bound Context. Button
 * presses reach the player through a NotificationObserver that is wrapped in a broadcast observer.
 */
package uk.co.quarator.rubik.medianotification.di

import android.content.Context
import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.medianotification.MediaNotification
import uk.co.quarator.rubik.medianotification.MediaNotificationBinder
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.audio.notification.NotificationObserver
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl

/**
 * The media notification of the app's player: its buttons command that player.
 */
@Module
object MediaNotificationModule {
    @Provides
    @JvmStatic
    fun provideBinder(binder: MediaNotificationBinder): MediaNotification = binder

    @Provides
    @JvmStatic
    fun provideBroadcast(context: Context): NotificationSystemImpl.BroadcastInterface =
        NotificationSystemImpl.broadcastInterface(context)

    /**
     * Each call builds a new stateless observer that forwards play, pause and stop straight to the
     * given player.
     */
    @Provides
    @JvmStatic
    fun provideInteractionObserver(smp: SMP): NotificationObserver = object : NotificationObserver {
        override fun play() = smp.play()

        override fun pause() = smp.pause()

        override fun stop() = smp.stop()
    }

    /**
     * The return type is inferred from the constructor call, so the binding is the
     * BroadcastObserver type.
     */
    @Provides
    @JvmStatic
    fun provideBroadcastObserver(interactionObserver: NotificationObserver) =
        NotificationSystemImpl.BroadcastInterface.BroadcastObserver(interactionObserver)
}
