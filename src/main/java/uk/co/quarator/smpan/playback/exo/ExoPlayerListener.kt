/*
 * Maps ExoPlayer state and error callbacks onto a DecoderListener.
 */
package uk.co.quarator.smpan.playback.exo

import com.google.android.exoplayer.ExoPlaybackException
import com.google.android.exoplayer.ExoPlayer

import uk.co.quarator.smpan.DecoderListener
import uk.co.quarator.smpan.DecoderPlaybackError

class ExoPlayerListener(private val decoderListener: DecoderListener) : ExoPlayer.Listener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        // The idle and preparing states produce no call, and playWhenReady is ignored, so a pause
        // that keeps the ready state sends no new event.
        when (state) {
            ExoPlayer.STATE_IDLE -> {}
            ExoPlayer.STATE_BUFFERING -> decoderListener.decoderBuffering()
            ExoPlayer.STATE_PREPARING -> {}
            ExoPlayer.STATE_READY -> decoderListener.decoderReady()
            ExoPlayer.STATE_ENDED -> decoderListener.decoderEnded()
        }
    }

    /**
     * Only the exception's message reaches the DecoderListener, not its type or cause.
     */
    override fun onPlayerError(e: ExoPlaybackException) = decoderListener.decoderError(DecoderPlaybackError(e.message))

    override fun onPlayWhenReadyCommitted() {}
}
