/*
 * Declares how an ExoPlayer MediaSource is built from a DASH media URI string and a
 * UserAgentStringBuilder.
 */
package uk.co.quarator.smpan.playeradapter.mediasourcefactory

import com.google.android.exoplayer2.source.MediaSource
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

interface DashMediaSourceFactory {
    fun createMediaSource(mediaUri: String, userAgentStringBuilder: UserAgentStringBuilder): MediaSource
}
