/*
 * Builds MP3 players: a new SimpleExoPlayer with a default track selector is wrapped in
 * ExoPlayerV2Player together with a progressive MP3 media source factory.
 */
package uk.co.quarator.smpan.playeradapter

import android.content.Context

import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

import uk.co.quarator.smpan.annotation.ExoplayerAdapterUnpublished
import uk.co.quarator.smpan.playeradapter.mediasourcefactory.DefaultMp3MediaSourceFactory

@ExoplayerAdapterUnpublished
open class ExoPlayerV2Mp3PlayerFactory : ExoPlayerV2PlayerFactory() {

    override fun createNarrowedExoPlayer(context: Context): NarrowedExoPlayer {
        // Each call makes a fresh player and track selector, so no player is shared between calls.
        val player = ExoPlayerFactory.newSimpleInstance(context, DefaultTrackSelector())
        return ExoPlayerV2Player(player, DefaultMp3MediaSourceFactory(context))
    }
}
