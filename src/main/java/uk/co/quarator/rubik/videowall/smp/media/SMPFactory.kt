/*
 * Builds player instances from one shared setup. createBuilder attaches the exit-fullscreen
 * plugin, the fallback plugin, the injected UI options and artwork fetcher, and turns subtitles on
 * by default. create then optionally adds a share plugin before building.
 */
package uk.co.quarator.rubik.videowall.smp.media

import android.content.Context
import javax.inject.Inject
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.smpan.fallback.BBCMediaPlayerFallbackPluginFactory
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider
import uk.co.quarator.smpan.ui.ExitFullscreenWhenEndedPlugin
import uk.co.quarator.smpan.ui.config.UiConfigOptions
import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher

class SMPFactory @Inject constructor(
    private val context: Context,
    private val statisticsProvider: UserInteractionStatisticsProvider,
    private val configOptions: UiConfigOptions,
    private val artworkFetcher: ArtworkFetcher,
    private val smpAgentConfig: SmpAgentConfig
) {
    /**
     * A fresh builder is made on every call, so a plugin added for one player never carries over
     * to another.
     */
    private fun createBuilder(): SMPBuilder {
        val builder = SMPBuilder.create(context, smpAgentConfig.toUserAgent(), statisticsProvider)
        with(builder) {
            with(ExitFullscreenWhenEndedPlugin.Factory())
            with(
                BBCMediaPlayerFallbackPluginFactory.createPluginFactory(
                    context, statisticsProvider
                )
            )
            withEmbeddedUiConfigOptions(configOptions)
            with(artworkFetcher)
            withSubtitlesDefaultedOn()
        }
        return builder
    }

    /**
     * Passing null skips the share plugin, which gives a player with no share button.
     */
    fun create(smpSharePlugin: SmpSharePlugin.Factory?): SMP {
        val builder = createBuilder()
        smpSharePlugin?.let {
            builder.with(it)
        }
        return builder.build()
    }
}
