/*
 * Turns a media URI string into a ProgressiveMediaSource, which reads one plain file such as an
 * MP3 rather than an adaptive stream.
 */
package uk.co.quarator.smpan.playeradapter.mediasourcefactory

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class DefaultMp3MediaSourceFactory(val context: Context): MediaSourceFactory {

    override fun createMediaSource(mediaUri: String, userAgentStringBuilder: UserAgentStringBuilder): MediaSource {
        // The data source is set up the same way as in the DASH factory: the user agent is built
        // per call.
        return ProgressiveMediaSource.Factory(DefaultDataSourceFactory(context, userAgentStringBuilder.build()))
            .createMediaSource(Uri.parse(mediaUri))
    }

}
