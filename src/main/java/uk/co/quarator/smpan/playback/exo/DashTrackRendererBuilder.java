/*
 * Turns a resolved DASH content URL into ExoPlayer track renderers. load fetches the manifest once
 * on the provider's looper. The nested callback may first resolve a UTC timing offset for live
 * manifests, then builds video, audio and optional TTML subtitle renderers and hands them to the
 * builder callback as a TrackRenderers bundle; a failed fetch reports its error message instead.
 * Live (dynamic) manifests pass the ManifestFetcher to the chunk sources so it can refresh, and
 * the audio source reports the seekable window to the time-shift listener. Downstream format
 * changes are reported as width, height and bitrate.
 */
package uk.co.quarator.smpan.playback.exo;

import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.SingleSampleSource;
import com.google.android.exoplayer.TimeRange;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.chunk.ChunkSampleSource;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.chunk.FormatEvaluator;
import com.google.android.exoplayer.dash.DashChunkSource;
import com.google.android.exoplayer.dash.DefaultDashTrackSelector;
import com.google.android.exoplayer.dash.mpd.MediaPresentationDescription;
import com.google.android.exoplayer.dash.mpd.UtcTimingElement;
import com.google.android.exoplayer.dash.mpd.UtcTimingElementResolver;
import com.google.android.exoplayer.text.TextTrackRenderer;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.IOException;

import uk.co.quarator.httpclient.useragent.UserAgent;
import uk.co.quarator.smpan.DecoderMediaBitrate;
import uk.co.quarator.smpan.DecoderResolvedContentUrl;
import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.model.DecoderDashResolvedContentUrl;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.monitoring.MonitoringMediaPresentationDescriptionParser;
import uk.co.quarator.smpan.playback.TimeShiftBufferDepthListener;
import uk.co.quarator.smpan.playercontroller.exo.TrackRendererBuilder;
import uk.co.quarator.smpan.playercontroller.exo.TrackRenderers;
import uk.co.quarator.smpan.playercontroller.media.TimeStamp;

@SMPUnpublished
@SMPKeep
public final class DashTrackRendererBuilder implements TrackRendererBuilder {

    /**
     * Allocation unit for each load control: 64 * 1024 = 65,536 bytes.
     */
    private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;
    /**
     * The video buffer size is computed as 200 * 65,536 = 13,107,200 bytes (12.5 MiB).
     */
    private static final int VIDEO_BUFFER_SEGMENTS = 200;
    /**
     * Audio gets the same cap, so each media type can buffer up to 12.5 MiB.
     */
    private static final int AUDIO_BUFFER_SEGMENTS = 200;
    /**
     * Passed to live DashChunkSources as the latency behind the live edge: 45,000 ms, so live
     * playback sits 45 seconds behind it.
     */
    private static final int LIVE_EDGE_LATENCY_MS = 45000;

    private final Context context;
    private final UserAgent userAgent;
    private final LooperProvider looperProvider;

    /**
     * Replaced on every load call. The same instance is handed to the callback, so UTC timing and
     * live chunk sources use the fetcher that produced the manifest.
     */
    private ManifestFetcher<MediaPresentationDescription> manifestFetcher;

    public DashTrackRendererBuilder(Context context, UserAgent userAgent, LooperProvider looperProvider) {
        this.context = context;
        this.userAgent = userAgent;
        this.looperProvider = looperProvider;
    }

    /**
     * Receives the single manifest load and builds every renderer from it. It owns the renderer
     * fields, which the build steps write and buildRenderers reads together, so one instance
     * serves one load.
     */
    @SMPKeep
    public static class DashManifestCallback implements ManifestFetcher.ManifestCallback<MediaPresentationDescription> {

        /**
         * Passed to each ChunkSampleSource as its minimum retry count for chunk loads.
         */
        public static final int MIN_LOADABLE_RETRY_COUNT = 4;
        /**
         * Offset from the device's elapsed-realtime clock to server time, set when a UTC timing
         * element resolves. It stays 0 when the manifest is static, has no timing element, or
         * resolution fails. It must be set before buildRenderers because the live chunk sources
         * take its value when they are constructed.
         */
        public long elapsedRealtimeOffset = 0;
        private ManifestFetcher<MediaPresentationDescription> manifestFetcher;
        private Callback trackRendererBuilderCallback;
        private final Context context;
        private final VideoStreamInfoCallback videoStreamInfoCallback;
        private final AudioStreamInfoCallback audioStreamInfoCallback;
        private UserAgent userAgent;
        private LooperProvider looperProvider;
        private String subtitleUrl;
        private MediaCodecVideoTrackRenderer videoRenderer;
        private MediaCodecAudioTrackRenderer audioRenderer;
        /**
         * Stays null when no subtitle URL is given and is then passed on as a null text renderer.
         */
        private TrackRenderer subTitleRenderer;
        /**
         * Created anew in each buildRenderers call and shared by the subtitle renderer and the
         * TrackRenderers bundle, so subtitle output reaches whatever reads the bundle.
         */
        private ExoTextRenderer subtitleTextListener;
        private TimeShiftBufferDepthListener timeShiftBufferDepthListener;

        public DashManifestCallback(Context context, UserAgent userAgent, String subtitleUrl, Callback trackRendererCallback, VideoStreamInfoCallback videoStreamInfoCallback, AudioStreamInfoCallback audioStreamInfoCallback, ManifestFetcher<MediaPresentationDescription> manifestFetcher, TimeShiftBufferDepthListener timeShiftBufferDepthListener, LooperProvider looperProvider) {
            this.context = context;
            this.userAgent = userAgent;
            this.subtitleUrl = subtitleUrl;
            this.trackRendererBuilderCallback = trackRendererCallback;
            this.videoStreamInfoCallback = videoStreamInfoCallback;
            this.audioStreamInfoCallback = audioStreamInfoCallback;
            this.manifestFetcher = manifestFetcher;
            this.timeShiftBufferDepthListener = timeShiftBufferDepthListener;
            this.looperProvider = looperProvider;
        }

        @Override
        public void onSingleManifest(final MediaPresentationDescription manifest) {
            // Only live manifests that carry a UTC timing element are clock-synchronised; the
            // resolver uses the fetcher's load-complete timestamp as its reference point.
            if (manifest.dynamic && manifest.utcTiming != null) {
                UtcTimingElementResolver.resolveTimingElement(new DefaultUriDataSource(context, userAgent.toString()), manifest.utcTiming, manifestFetcher.getManifestLoadCompleteTimestamp(), new UtcTimingElementResolver.UtcTimingCallback() {
                    @Override
                    public void onTimestampResolved(UtcTimingElement utcTiming, long elapsedRealtimeOffset) {
                        DashManifestCallback.this.elapsedRealtimeOffset = elapsedRealtimeOffset;
                        buildRenderers(manifest);
                    }

                    // A timing failure is not fatal: renderers are still built, with
                    // elapsedRealtimeOffset left at its current value (0 for a new callback).
                    @Override
                    public void onTimestampError(UtcTimingElement utcTiming, IOException e) {
                        buildRenderers(manifest);
                    }
                });
            } else {
                buildRenderers(manifest);
            }
        }

        @Override
        public void onSingleManifestError(IOException e) {
            // Only the exception message reaches the builder callback, not the exception itself.
            trackRendererBuilderCallback.failure(e.getMessage());
        }

        /**
         * Order matters: the text listener must exist before the subtitle renderer is built around
         * it, and elapsedRealtimeOffset must already be set for the live sources. Any renderer
         * that was not built is passed on as null.
         */
        private void buildRenderers(MediaPresentationDescription manifest) {
            subtitleTextListener = new ExoTextRenderer();
            buildVideoTrackRenderer(manifest);
            buildAudioTrackRenderer(manifest);
            buildSubTitleTrackRenderer();
            TrackRenderers trackRenderers = createTrackRenderers(manifest);
            trackRenderers.setExoSubtitlesSource(subtitleTextListener);
            trackRendererBuilderCallback.success(trackRenderers.setVideoRenderer(videoRenderer).setAudioRenderer(audioRenderer).setTextRenderer(subTitleRenderer));
        }

        private void buildSubTitleTrackRenderer() {
            // A null or empty URL means no subtitle track; any other value is fetched over HTTP as
            // a single TTML sample, using the player's user agent.
            if (subtitleUrl != null && !subtitleUrl.equals("")) {
                Uri subtitleUri = Uri.parse(subtitleUrl);
                DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter();
                DefaultHttpDataSource defaultHttpDataSource = new DefaultHttpDataSource(userAgent.toString(), null, defaultBandwidthMeter);

                MediaFormat subTitleFormat = MediaFormat.createTextFormat("", "application/ttml+xml", MediaFormat.NO_VALUE, -2, null);
                SingleSampleSource singleSampleSource = new SingleSampleSource(subtitleUri, defaultHttpDataSource, subTitleFormat);
                subTitleRenderer = new TextTrackRenderer(singleSampleSource, subtitleTextListener, looperProvider.getLooper());
            }
        }

        private void buildVideoTrackRenderer(MediaPresentationDescription manifest) {
            // Video is built only when the first period's getAdaptationSetIndex(0) gives an index
            // above -1; otherwise videoRenderer stays null.
            if (manifest.getPeriod(0).getAdaptationSetIndex(0) > -1) {
                DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter();
                // The live video source reports no available range changes
                DashChunkSource dataChunkSource = manifest.dynamic
                        ? new DashChunkSource(manifestFetcher, DefaultDashTrackSelector.newVideoInstance(null, false, false), new DefaultHttpDataSource(userAgent.toString(), null, defaultBandwidthMeter), new FormatEvaluator.AdaptiveEvaluator(defaultBandwidthMeter), LIVE_EDGE_LATENCY_MS, elapsedRealtimeOffset, true, null, null, 0)
                        : getStaticDashSource(manifest, DefaultDashTrackSelector.newVideoInstance(null, false, false), defaultBandwidthMeter);

                // Buffers up to 200 segments of 64 KiB and posts events on the provider's looper.
                // Only downstream format changes are acted on; the other load events are ignored.
                ChunkSampleSource chunkSampleSource = new ChunkSampleSource(dataChunkSource, new DefaultLoadControl(new DefaultAllocator(BUFFER_SEGMENT_SIZE)), VIDEO_BUFFER_SEGMENTS * BUFFER_SEGMENT_SIZE, new Handler(looperProvider.getLooper()), new ChunkSampleSource.EventListener() {
                    @Override
                    public void onDownstreamFormatChanged(int sourceId, Format format, int trigger, long mediaTimeMs) {
                        // Format bitrate is in bits per second, so integer division gives kbit/s:
                        // 2,500,000 becomes 2500 and 1,999 becomes 1.
                        DecoderMediaBitrate bitrate = new DecoderMediaBitrate(format.bitrate / 1000);
                        videoStreamInfoCallback.videoInfo(format.width, format.height, bitrate);
                    }

                    @Override
                    public void onLoadCanceled(int sourceId, long bytesLoaded) {

                    }

                    @Override
                    public void onLoadCompleted(int sourceId, long bytesLoaded, int type, int trigger, Format format, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs) {

                    }

                    @Override
                    public void onLoadError(int sourceId, IOException e) {

                    }

                    @Override
                    public void onLoadStarted(int sourceId, long length, int type, int trigger, Format format, long mediaStartTimeMs, long mediaEndTimeMs) {

                    }

                    @Override
                    public void onUpstreamDiscarded(int sourceId, long mediaStartTimeMs, long mediaEndTimeMs) {

                    }
                }, -1, MIN_LOADABLE_RETRY_COUNT);
                // Scales video to fit the surface and allows up to 1000 ms to join an ongoing
                // playback.
                videoRenderer = new MediaCodecVideoTrackRenderer(context, chunkSampleSource, MediaCodecSelector.DEFAULT, MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 1000);
            }

        }

        /**
         * Unlike video, audio is built unconditionally and picks its chunk source through
         * getSource. For live streams, the audio source is therefore the one that reports the
         * time-shift range.
         */
        private void buildAudioTrackRenderer(MediaPresentationDescription manifest) {
            DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter();
            DashChunkSource dataChunkSource = getSource(manifest, DefaultDashTrackSelector.newAudioInstance(), defaultBandwidthMeter);

            ChunkSampleSource chunkSampleSource = new ChunkSampleSource(dataChunkSource, new DefaultLoadControl(new DefaultAllocator(BUFFER_SEGMENT_SIZE)), AUDIO_BUFFER_SEGMENTS * BUFFER_SEGMENT_SIZE, new Handler(looperProvider.getLooper()), new ChunkSampleSource.EventListener() {
                @Override
                public void onDownstreamFormatChanged(int sourceId, Format format, int trigger, long mediaTimeMs) {
                    // Uses the same truncating bits-to-kbit/s conversion as video; only the
                    // bitrate is reported for audio.
                    DecoderMediaBitrate bitrate = new DecoderMediaBitrate(format.bitrate / 1000);
                    audioStreamInfoCallback.audioInfo(bitrate);
                }

                @Override
                public void onLoadCanceled(int sourceId, long bytesLoaded) {

                }

                @Override
                public void onLoadCompleted(int sourceId, long bytesLoaded, int type, int trigger, Format format, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs) {

                }

                @Override
                public void onLoadError(int sourceId, IOException e) {

                }

                @Override
                public void onLoadStarted(int sourceId, long length, int type, int trigger, Format format, long mediaStartTimeMs, long mediaEndTimeMs) {

                }

                @Override
                public void onUpstreamDiscarded(int sourceId, long mediaStartTimeMs, long mediaEndTimeMs) {

                }
            }, -1, MIN_LOADABLE_RETRY_COUNT);
            audioRenderer = new MediaCodecAudioTrackRenderer(chunkSampleSource, MediaCodecSelector.DEFAULT);
        }

        private DashChunkSource getSource(MediaPresentationDescription manifest, DefaultDashTrackSelector selector, DefaultBandwidthMeter defaultBandwidthMeter) {
            // Dynamic manifests are read through the fetcher so they keep refreshing; static ones
            // use the manifest that was already parsed.
            return manifest.dynamic ? getDynamicDashSource(selector, defaultBandwidthMeter) : getStaticDashSource(manifest, selector, defaultBandwidthMeter);
        }

        private DashChunkSource getDynamicDashSource(DefaultDashTrackSelector selector, DefaultBandwidthMeter
                defaultBandwidthMeter) {
            // Live source that starts at the live edge and stays 45 s behind it, corrected by
            // elapsedRealtimeOffset. Its range events are delivered on the provider's looper.
            return new DashChunkSource(manifestFetcher, selector, new DefaultHttpDataSource(userAgent.toString(), null, defaultBandwidthMeter), new FormatEvaluator.AdaptiveEvaluator(defaultBandwidthMeter), LIVE_EDGE_LATENCY_MS, elapsedRealtimeOffset, true, new Handler(looperProvider.getLooper()), new DashChunkSource.EventListener() {
                @Override
                public void onAvailableRangeChanged(int sourceId, TimeRange availableRange) {
                    // getCurrentBoundsMs returns a two-element array of start and end in
                    // milliseconds; for example, bounds 0 and 7,200,000 are reported as a two-hour
                    // window starting at 0.
                    TimeStamp startTime = TimeStamp.fromMilliseconds(availableRange.getCurrentBoundsMs(null)[0]);
                    TimeStamp endTime = TimeStamp.fromMilliseconds(availableRange.getCurrentBoundsMs(null)[1]);

                    timeShiftBufferDepthListener.timeShiftBufferDepth(startTime, endTime);
                }
            }, 0);
        }

        private DashChunkSource getStaticDashSource(MediaPresentationDescription manifest, DefaultDashTrackSelector selector, DefaultBandwidthMeter defaultBandwidthMeter) {
            // Static source built from the fetched manifest, with adaptive format selection driven
            // by the same bandwidth meter that its HTTP source feeds.
            return new DashChunkSource(manifest, selector, new DefaultHttpDataSource(userAgent.toString(), null, defaultBandwidthMeter), new FormatEvaluator.AdaptiveEvaluator(defaultBandwidthMeter));
        }

        private TrackRenderers createTrackRenderers(MediaPresentationDescription manifest) {
            // Live manifests are labelled SIMULCAST and all others ONDEMAND.
            return new TrackRenderers(manifest.dynamic ? MediaMetadata.MediaType.SIMULCAST : MediaMetadata.MediaType.ONDEMAND);
        }
    }

    @Override
    public final void load(DecoderResolvedContentUrl decoderContentUrl, Callback trackRendererBuilderCallback, VideoStreamInfoCallback videoStreamInfoCallback, AudioStreamInfoCallback audioStreamInfoCallback, TimeShiftBufferDepthListener timeShiftBufferDepthListener) {
        MonitoringMediaPresentationDescriptionParser mediaPresentationDescriptionParser = new MonitoringMediaPresentationDescriptionParser();

        String url = decoderContentUrl.contentUrl();
        // The manifest request has no bandwidth meter attached; only chunk requests feed one.
        manifestFetcher = new ManifestFetcher<>(url, new DefaultHttpDataSource(userAgent.toString(), null), mediaPresentationDescriptionParser);
        // singleLoad fetches once and calls back on the given looper. Renderers are built in that
        // callback, so load returns before any renderer exists.
        manifestFetcher.singleLoad(looperProvider.getLooper(), new DashManifestCallback(context, userAgent, decoderContentUrl.subTitleUrl(), trackRendererBuilderCallback, videoStreamInfoCallback, audioStreamInfoCallback, manifestFetcher, timeShiftBufferDepthListener, looperProvider));
    }

    @Override
    public boolean supportsContentUrl(DecoderResolvedContentUrl decoderContentUrl) {
        // True only for DecoderDashResolvedContentUrl instances or subclasses; null gives false
        // because isInstance(null) is false.
        return DecoderDashResolvedContentUrl.class.isInstance(decoderContentUrl);
    }
}
