/*
 * Wraps a cache path string and hands it back unchanged through toString.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.annotation.ExoplayerAdapterUnpublished

@Deprecated("use widevine-exoplayer-adapter")
@ExoplayerAdapterUnpublished
class ExoPlayerCachePath(private val path: String) {
    override fun toString(): String {
        return path
    }
}
