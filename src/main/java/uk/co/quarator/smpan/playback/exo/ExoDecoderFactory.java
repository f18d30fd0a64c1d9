/*
 * Creates ExoDecoder instances from injected parts. Each call obtains an ExoPlayer from the player
 * factory and a new subtitle view factory. The renderer builder directory, clock and configuration
 * are the same objects for every decoder this factory makes.
 */
package uk.co.quarator.smpan.playback.exo;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.smpan.Configuration;
import uk.co.quarator.smpan.Decoder;
import uk.co.quarator.smpan.DecoderFactory;
import uk.co.quarator.smpan.ExoDecoder;
import uk.co.quarator.smpan.TrackRendererBuilderDirectory;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.monitoring.Clock;
import uk.co.quarator.smpan.ui.subtitle.exo.ExoSubtitlesViewFactoryImpl;

@SMPUnpublished
public class ExoDecoderFactory implements DecoderFactory {

    public final BBCExoPlayerFactory exoPlayerFactory;
    public final TrackRendererBuilderDirectory trackRendererBuilderDirectory;
    public final Clock clock;
    public final Configuration configuration;

    public ExoDecoderFactory(BBCExoPlayerFactory exoPlayerFactory, TrackRendererBuilderDirectory trackRendererBuilderDirectory, Clock clock, Configuration configuration) {
        this.exoPlayerFactory = exoPlayerFactory;
        this.trackRendererBuilderDirectory = trackRendererBuilderDirectory;
        this.clock = clock;
        this.configuration = configuration;
    }

    @NotNull
    @Override
    public Decoder createDecoder() {
        // createExoPlayer is called once for each decoder rather than once per factory, and the
        // subtitle view factory is constructed here on every call.
        return new ExoDecoder(
                exoPlayerFactory.createExoPlayer(),
                trackRendererBuilderDirectory,
                clock,
                configuration,
                new ExoSubtitlesViewFactoryImpl());
    }
}
