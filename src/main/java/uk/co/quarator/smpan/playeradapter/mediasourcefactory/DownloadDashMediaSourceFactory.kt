/*
 * Builds DASH MediaSources that read through a given cache data source factory and decrypt with a
 * given DRM session manager, both fixed when the factory is constructed.
 */
package uk.co.quarator.smpan.playeradapter.mediasourcefactory

import android.net.Uri

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory

import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class DownloadDashMediaSourceFactory(
    val cacheDataSourceFactory: CacheDataSourceFactory,
    val drmSessionManager: DefaultDrmSessionManager
): MediaSourceFactory {
    override fun createMediaSource(mediaUri: String, userAgentStringBuilder: UserAgentStringBuilder): MediaSource {
        // The DRM manager is set on a new DashMediaSource.Factory before createMediaSource,
        // because ExoPlayer rejects this setting after a source has been created.
        val mediaSourceFactory = DashMediaSource.Factory(cacheDataSourceFactory).apply {
            setDrmSessionManager(drmSessionManager)
        }
        return mediaSourceFactory.createMediaSource(Uri.parse(mediaUri))
    }

}
