/*
 * Factory that builds an ExoPlayer through ExoPlayer.Factory with a renderer count of 3.
 */
package uk.co.quarator.smpan

import com.google.android.exoplayer.ExoPlayer
import uk.co.quarator.smpan.playback.exo.BBCExoPlayerFactory

class DefaultExoPlayerFactory : BBCExoPlayerFactory {

    override fun createExoPlayer(): ExoPlayer = ExoPlayer.Factory.newInstance(3)
}
