/*
 * Builds the ExoPlayer renderers for progressive on-demand content and hands them to the caller's
 * callback. load() reads the content URL through one extractor sample source shared by the video
 * and audio renderers. prepareTextRenderer() adds a TTML subtitle renderer only when a subtitle
 * URL is present. The video renderer reports size changes through videoStreamInfoCallback on the
 * main thread. supportsContentUrl() restricts this builder to progressive URLs.
 */
package uk.co.quarator.smpan.playback.exo

import android.content.Context
import android.media.MediaCodec
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Surface

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer
import com.google.android.exoplayer.MediaCodecSelector
import com.google.android.exoplayer.MediaCodecTrackRenderer
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer
import com.google.android.exoplayer.MediaFormat
import com.google.android.exoplayer.SingleSampleSource
import com.google.android.exoplayer.TrackRenderer
import com.google.android.exoplayer.extractor.ExtractorSampleSource
import com.google.android.exoplayer.text.TextTrackRenderer
import com.google.android.exoplayer.upstream.DefaultAllocator
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer.upstream.DefaultHttpDataSource
import com.google.android.exoplayer.upstream.DefaultUriDataSource
import com.google.android.exoplayer.util.MimeTypes

import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.smpan.DecoderMediaBitrate
import uk.co.quarator.smpan.DecoderResolvedContentUrl
import uk.co.quarator.smpan.media.model.DecoderProgressiveResolvedContentUrl
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.playback.TimeShiftBufferDepthListener
import uk.co.quarator.smpan.playercontroller.exo.TrackRendererBuilder
import uk.co.quarator.smpan.playercontroller.exo.TrackRenderers

class ProgressiveTrackRendererBuilder(private val context: Context, private val userAgent: UserAgent) : TrackRendererBuilder {
    /**
     * Set by prepareTextRenderer and read by load, so it must be prepared before callback.success
     * runs.
     */
    private var textTrackRenderer: TrackRenderer? = null

    private fun prepareTextRenderer(bandwidthMeter: DefaultBandwidthMeter?, textRenderer: ExoTextRenderer, resolvedContentUrl: DecoderResolvedContentUrl) {
        // Cleared first so that a load without a subtitle URL cannot reuse the renderer from an
        // earlier load.
        textTrackRenderer = null
        // A null or empty subtitle URL both mean no subtitle renderer; the field then stays null.
        if (resolvedContentUrl.subTitleUrl() != null && resolvedContentUrl.subTitleUrl() != "") {
            val subtitleUri = Uri.parse(resolvedContentUrl.subTitleUrl())

            val subtitleHttpDataSource = DefaultHttpDataSource(userAgent.toString(),
                    null,
                    bandwidthMeter)

            // The subtitle file is loaded as one sample declared as TTML, and its HTTP source
            // reports to the separate bandwidth meter passed in.
            val subtitleSampleSource = SingleSampleSource(subtitleUri,
                    subtitleHttpDataSource,
                    MediaFormat.createTextFormat("", MimeTypes.APPLICATION_TTML, MediaFormat.NO_VALUE, -2L, null))

            // Decoded cues are delivered on the main looper to the ExoTextRenderer, which forwards
            // them to its listeners.
            textTrackRenderer = TextTrackRenderer(subtitleSampleSource, textRenderer, Looper.getMainLooper())
        }
    }

    override fun load(resolvedContentUrl: DecoderResolvedContentUrl, callback: TrackRendererBuilder.Callback, videoStreamInfoCallback: TrackRendererBuilder.VideoStreamInfoCallback, audioStreamInfoCallback: TrackRendererBuilder.AudioStreamInfoCallback, timeShiftBufferDepthListener: TimeShiftBufferDepthListener) {
        val allocator = DefaultAllocator(BUFFER_SEGMENT_SIZE)
        val dataSource = DefaultUriDataSource(context, null, userAgent.toString())

        val uri = Uri.parse(resolvedContentUrl.contentUrl())
        // The extractor buffer is BUFFER_SEGMENT_COUNT × BUFFER_SEGMENT_SIZE = 256 × 65,536 =
        // 16,777,216 bytes, drawn from an allocator of 64 KiB segments.
        val exoSampleSource = ExtractorSampleSource(uri, dataSource, allocator, BUFFER_SEGMENT_COUNT * BUFFER_SEGMENT_SIZE)

        val codecSelector = MediaCodecSelector.DEFAULT
        // Events are posted to a handler on the main looper, so videoStreamInfoCallback runs on
        // the main thread.
        val exoVideoRenderer = MediaCodecVideoTrackRenderer(
                context, exoSampleSource, codecSelector, MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 0, Handler(Looper.getMainLooper()),
                object : MediaCodecVideoTrackRenderer.EventListener {
                    override fun onDroppedFrames(count: Int, elapsed: Long) {}

                    override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
                        // Only width and height are forwarded; the bitrate is always reported as
                        // 0, and the other callbacks in this listener do nothing.
                        videoStreamInfoCallback.videoInfo(width, height, DecoderMediaBitrate(0))
                    }

                    override fun onDrawnToSurface(surface: Surface) {}

                    override fun onDecoderInitializationError(e: MediaCodecTrackRenderer.DecoderInitializationException) {}
                    override fun onCryptoError(e: MediaCodec.CryptoException) {}
                    override fun onDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {}
                }, -1)

        // Shares exoSampleSource with the video renderer, so both tracks come from one extractor
        // over the same URI.
        val exoAudioRenderer = MediaCodecAudioTrackRenderer(exoSampleSource, codecSelector)

        // This meter is used only by the subtitle data source; the main content source does not
        // report to it.
        val bandwidthMeterForExoTextRenderer = DefaultBandwidthMeter()

        val renderers = TrackRenderers(MediaMetadata.MediaType.ONDEMAND)
        val textRenderer = ExoTextRenderer()

        prepareTextRenderer(bandwidthMeterForExoTextRenderer, textRenderer, resolvedContentUrl)
        // The subtitles source is set even when there is no subtitle URL, so listeners can
        // register but receive no cues.
        renderers.setExoSubtitlesSource(textRenderer)

        // The setters are chained on the same TrackRenderers, and the text renderer passed in may
        // be null.
        callback.success(renderers.setVideoRenderer(exoVideoRenderer).
                setAudioRenderer(exoAudioRenderer).
                setTextRenderer(textTrackRenderer))
    }

    /**
     * Accepts only instances of DecoderProgressiveResolvedContentUrl or its subclasses.
     */
    override fun supportsContentUrl(contentUrl: DecoderResolvedContentUrl): Boolean = DecoderProgressiveResolvedContentUrl::class.java.isInstance(contentUrl)

    companion object {
        private val BUFFER_SEGMENT_SIZE = 64 * 1024
        private val BUFFER_SEGMENT_COUNT = 256
    }
}
