/*
 * Contract for building a NarrowedExoPlayer from a Context, a cache path and a session ID byte
 * array. It lets callers handle a failed DRM setup through UnsupportedDrmException.
 */
package uk.co.quarator.smpan;

import android.content.Context;

import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import uk.co.quarator.smpan.playeradapter.NarrowedExoPlayer;

interface WidevineExoPlayerV2PlayerFactory {
    NarrowedExoPlayer createNarrowedExoPlayer(Context context, ExoPlayerCachePath exoPlayerCachePath,
                                              byte[] sessionId) throws UnsupportedDrmException;
}
