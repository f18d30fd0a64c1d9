/*
 * Assembles a DecoderFactory from optional collaborators, filling in defaults when build is
 * called. The with* setters return the builder for chaining and can be called in any order before
 * build.
 */
package uk.co.quarator.smpan

import android.content.Context

import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.monitoring.Clock
import uk.co.quarator.smpan.monitoring.SystemClock
import uk.co.quarator.smpan.playback.exo.BBCExoPlayerFactory
import uk.co.quarator.smpan.playback.exo.ExoDecoderFactory

@SMPUnpublished
class ExoDecoderFactoryBuilder @JvmOverloads constructor(
    private val context: Context,
    var clock: Clock = SystemClock(),
    var bbcExoPlayerFactory: BBCExoPlayerFactory? = DefaultExoPlayerFactory(),
    var configuration: Configuration? = null,
    var trackRendererBuilderDirectory: TrackRendererBuilderDirectory? = null,
    private var decoderFactory: DecoderFactory? = null
) {

    fun build(userAgent: UserAgent?): DecoderFactory {
        // This runs before the preset check, so even a build that returns a supplied factory
        // leaves configuration set to Configuration.NULL.
        if (configuration == null) {
            configuration = Configuration.NULL
        }

        // A supplied decoder factory is returned as it is, and the clock, player factory and
        // directory are then ignored.
        decoderFactory?.let {
            return it
        }

        // The new directory is stored on the builder, so a later build reuses it and does not
        // register builders again; userAgent only matters on this first pass.
        if (trackRendererBuilderDirectory == null) {
            val directory = TrackRendererBuilderDirectory()
            trackRendererBuilderDirectory = directory
            PlayableContentManager.createTrackRendererBuilders(
                directory,
                context,
                userAgent
            )
        }

        return ExoDecoderFactory(
            bbcExoPlayerFactory,
            trackRendererBuilderDirectory,
            clock,
            configuration
        )
    }

    fun withClock(clock: Clock) = apply {
        this.clock = clock
    }

    fun withConfiguration(configuration: Configuration?) = apply {
        this.configuration = configuration
    }

    fun withDecoderFactory(decoderFactory: DecoderFactory?) = apply {
        this.decoderFactory = decoderFactory
    }

    fun withExoPlayerFactory(bbcExoPlayerFactory: BBCExoPlayerFactory?) = apply {
        this.bbcExoPlayerFactory = bbcExoPlayerFactory
    }

    fun withTrackRendererBuilderDirectory(trackRendererBuilderDirectory: TrackRendererBuilderDirectory?) =
        apply {
            this.trackRendererBuilderDirectory = trackRendererBuilderDirectory
        }
}
