/*
 * Builds a Widevine-protected player for cached DASH content. One HTTP data source factory carries
 * licence requests for the DRM session manager, which goes into the SimpleExoPlayer. A SimpleCache
 * at the given path backs the DASH media source factory. The returned wrapper gets a callback that
 * releases that cache.
 */
package uk.co.quarator.smpan

import android.content.Context
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2Player
import uk.co.quarator.smpan.playeradapter.NarrowedExoPlayer
import uk.co.quarator.smpan.playeradapter.mediasourcefactory.DownloadDashMediaSourceFactory

class WidevineSimpleCacheExoPlayerV2PlayerKotlinFactory : WidevineExoPlayerV2PlayerFactory {
    override fun createNarrowedExoPlayer(context: Context, exoPlayerCachePath: ExoPlayerCachePath, keyID: ByteArray): NarrowedExoPlayer {
        val dataSourceFactory: DefaultHttpDataSourceFactory = DefaultHttpDataSourceFactory("user_agent")

        // Licence requests go to a fixed URL, with no extra key request parameters.
        val drmSessionManager = DefaultDrmSessionManager.newWidevineInstance(
            HttpMediaDrmCallback("https://drm.example/", dataSourceFactory),
            null
        )
        drmSessionManager?.setPropertyString("securityLevel", "L3")
        // In playback mode keyID is taken as a stored offline licence's key set id, restoring
        // those keys instead of requesting new ones.
        drmSessionManager?.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, keyID)

        val renderersFactory: DefaultRenderersFactory = DefaultRenderersFactory(context)
        val simpleExoplayer: SimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(
            context,
            renderersFactory,
            DefaultTrackSelector(),
            drmSessionManager
        )

        val cacheDir = File(exoPlayerCachePath.toString())
        // Never evicts, so the cache only grows until content is removed.
        val evictor = NoOpCacheEvictor()
        val exoDatabaseProvider = ExoDatabaseProvider(context)
        // Only one SimpleCache may hold a folder at a time, so this one must be released before
        // another is built on the same path.
        val cache = SimpleCache(cacheDir, evictor, exoDatabaseProvider)

        val mediaSourceFactory: DownloadDashMediaSourceFactory = DownloadDashMediaSourceFactory(context, cache)
        return ExoPlayerV2Player(simpleExoplayer, mediaSourceFactory, { cache.release() }, DefaultDataSourceFactory(context, "some agent"))
    }
}
