/*
 * Single-method factory through which callers obtain an ExoPlayer.
 */
package uk.co.quarator.smpan.playback.exo

import com.google.android.exoplayer.ExoPlayer

import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
interface BBCExoPlayerFactory {
    fun createExoPlayer(): ExoPlayer
}
