/*
 * Fulfils the player factory contract by passing every call, with unchanged arguments, to a new
 * WidevineSimpleCacheExoPlayerV2PlayerKotlinFactory. Any UnsupportedDrmException from that
 * delegate propagates to the caller.
 */
package uk.co.quarator.smpan;

import android.content.Context;

import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import uk.co.quarator.smpan.playeradapter.NarrowedExoPlayer;

class WidevineSimpleCacheExoPlayerV2PlayerFactory implements WidevineExoPlayerV2PlayerFactory {

    @Override
    public NarrowedExoPlayer createNarrowedExoPlayer(Context context, ExoPlayerCachePath exoPlayerCachePath, byte[] sessionId) throws UnsupportedDrmException {
        // A delegate is created for each call, so no delegate instance is reused between calls.
        return new WidevineSimpleCacheExoPlayerV2PlayerKotlinFactory().createNarrowedExoPlayer(context, exoPlayerCachePath, sessionId);
    }
}
