/*
 * Turns a media URI string into a DASH MediaSource whose manifest and segments are fetched through
 * ExoPlayer's default data source.
 */
package uk.co.quarator.smpan.playeradapter.mediasourcefactory

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class DefaultDashMediaSourceFactory(val context: Context): MediaSourceFactory {

    override fun createMediaSource(mediaUri: String, userAgentStringBuilder: UserAgentStringBuilder): MediaSource {
        // The user agent string is built on every call and given to DefaultDataSourceFactory,
        // which sends it with its HTTP requests.
        return DashMediaSource.Factory(DefaultDataSourceFactory(context, userAgentStringBuilder.build()))
            .createMediaSource(Uri.parse(mediaUri))
    }

}
