/*
 * Supplies the video wall's player parts: a logging statistics provider, a progress delegate
 * backed by the adapter, one SMP per activity scope, and interface bindings for the player and its
 * binder. The statistics provider and the user agent feed into the SMP builder.
 */
package uk.co.quarator.chrysalis.videowall.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.rubik.videowall.smp.media.LoggingUserInteractionStatisticsProvider
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoProgressDelegate
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer
import uk.co.quarator.chrysalis.videowall.smp.VideoWallMediaPlayer
import uk.co.quarator.chrysalis.videowall.smp.VideoWallPlayerBinder
import uk.co.quarator.chrysalis.videowall.ui.adapter.VideoWallAdapter
import uk.co.quarator.rubik.videowall.smp.workaround.GlideArtworkFetcher
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider
import uk.co.quarator.smpan.ui.config.UiConfigOptions

@Module
internal object PlayerModule {

    @Provides
    fun bindsUserInteractionStatisticsProvider(): UserInteractionStatisticsProvider =
        LoggingUserInteractionStatisticsProvider()

    /**
     * Passes each hasStarted query to the adapter, so progress checks read the adapter's state for
     * that position.
     */
    @Provides
    fun providesProgressDelegate(adapter: VideoWallAdapter): VideoProgressDelegate =
        object : VideoProgressDelegate {
            override fun hasStarted(position: Int): Boolean = adapter.hasStarted(position)
        }

    /**
     * Scoped, so every consumer within one activity component shares the same SMP instance; the
     * other provides methods here carry no scope annotation.
     */
    @Provides
    @ActivityScope
    fun providesSmp(
        context: Context,
        userAgent: SmpAgentConfig,
        userInteractionStatisticsProvider: UserInteractionStatisticsProvider
    ): SMP {
        return SMPBuilder
            .create(context, userAgent.toUserAgent(), userInteractionStatisticsProvider)
            .with(GlideArtworkFetcher(context))
            .withSubtitlesDefaultedOn()
            .withEmbeddedUiConfigOptions(
                object : UiConfigOptions {
                    override fun hideTitles(): Boolean {
                        return true
                    }

                    override fun displayVolumeIcon(): Boolean {
                        return true
                    }

                    override fun getLiveIndicatorEdgeTolerance(): Void? {
                        return null
                    }
                }
            )
            .build()
    }

    /**
     * Exposes the concrete binder under the VideoWallPlayer.Binder interface.
     */
    @Provides
    fun bindVideoWallBinder(binder: VideoWallPlayerBinder): VideoWallPlayer.Binder = binder

    @Provides
    fun bindVideoWallPlayer(player: VideoWallMediaPlayer): VideoWallPlayer = player
}
