/*
 * Caches the latest playback context so heartbeats can be built on demand. The constructor
 * subscribes bus consumers for component metadata, media metadata, resolved media, CDN failover,
 * load, and audio and video encoding metadata. It also registers an SMP progress listener, and
 * each of these overwrites one field. The make methods read those fields into one of five
 * heartbeat kinds with identical arguments. Heartbeats must only be built after media metadata and
 * component metadata have arrived, since both are dereferenced.
 */
package uk.co.quarator.smpan.avmonitoring;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.ResolvedContentConnection;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.media.model.ComponentMetadata;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier;
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat;
import uk.co.quarator.smpan.media.resolution.CDNFailoverHasOccurredEvent;
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent;
import uk.co.quarator.smpan.media.resolution.MediaResolvedEvent;
import uk.co.quarator.smpan.playercontroller.media.AudioMediaEncodingMetadata;
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.playercontroller.media.VideoMediaEncodingMetadata;

@SMPKeep
class HeartbeatBuilder {

    /**
     * Null until the first ComponentMetadata event arrives. decoderLibraryName and
     * decoderLibraryVersion dereference it, so every make method needs it set.
     */
    private ComponentMetadata componentMetadata;
    /**
     * Set when media resolves or a CDN failover occurs, and cleared on each load. Heartbeats built
     * between a load and the next resolution therefore carry a null supplier.
     */
    private ResolvedContentSupplier contentSupplier;
    /**
     * Changed only when media resolves; a load does not clear it. Until the new item resolves, it
     * can still hold the previous item's format.
     */
    private ResolvedTransferFormat transferFormat;
    /**
     * Null until the first MediaMetadata event arrives, and every make method dereferences it.
     */
    private MediaMetadata mediaMetadata;
    /**
     * Updated by SMP progress callbacks and null until the first one arrives; it is passed on as
     * is, null included.
     */
    private MediaProgress mediaProgress;
    /**
     * Starts at zero bitrate so totalBitrate works before any encoding metadata arrives. For
     * example, with only audio reported at 128000, the total is 0 plus 128000, which is 128000.
     */
    private VideoMediaEncodingMetadata videoMediaEncodingMetadata = new VideoMediaEncodingMetadata(new MediaBitrate(0), 0.0f);
    private AudioMediaEncodingMetadata audioMediaEncodingMetadata = new AudioMediaEncodingMetadata(new MediaBitrate(0));

    private final EventBus.Consumer<MediaMetadata> mediaMetadataConsumer = new EventBus.Consumer<MediaMetadata>() {
        @Override
        public void invoke(MediaMetadata mediaMetadata) {
            HeartbeatBuilder.this.mediaMetadata = mediaMetadata;
        }
    };

    private final EventBus.Consumer<MediaResolvedEvent> mediaResolvedEventConsumer = new EventBus.Consumer<MediaResolvedEvent>() {
        @Override
        public void invoke(MediaResolvedEvent mediaResolvedEvent) {
            // Takes the supplier and the format from the same active connection, so the two stay
            // in step.
            ResolvedContentConnection resolvedContentConnection = mediaResolvedEvent.activeConnection;
            contentSupplier = resolvedContentConnection.contentSupplier;
            transferFormat = resolvedContentConnection.transferFormat;
        }
    };

    private final EventBus.Consumer<LoadInvokedEvent> loadingEventConsumer = new EventBus.Consumer<LoadInvokedEvent>() {
        @Override
        public void invoke(LoadInvokedEvent loadInvokedEvent) {
            // Clearing the supplier here keeps a new load's heartbeats from naming the previous
            // item's supplier.
            HeartbeatBuilder.this.contentSupplier = null;
        }
    };

    private final EventBus.Consumer<CDNFailoverHasOccurredEvent> cdnFailoverHasOccurredConsumer = new EventBus.Consumer<CDNFailoverHasOccurredEvent>() {
        @Override
        public void invoke(CDNFailoverHasOccurredEvent event) {
            // A failover replaces only the supplier; the transfer format recorded at resolution
            // stays.
            contentSupplier = event.activeConnection.contentSupplier;
        }
    };

    private final EventBus.Consumer<VideoMediaEncodingMetadata> mediaEncodingMetadataConsumer = new EventBus.Consumer<VideoMediaEncodingMetadata>() {
        @Override
        public void invoke(VideoMediaEncodingMetadata event) {
            // Replaces the zero-bitrate default, so later totals include the reported video
            // bitrate.
            videoMediaEncodingMetadata = event;
        }
    };

    private final EventBus.Consumer<AudioMediaEncodingMetadata> audioMediaEncodingMetadataConsumer = new EventBus.Consumer<AudioMediaEncodingMetadata>() {
        @Override
        public void invoke(AudioMediaEncodingMetadata event) {
            audioMediaEncodingMetadata = event;
        }
    };

    private final EventBus.Consumer<ComponentMetadata> componentMetadataConsumer = new EventBus.Consumer<ComponentMetadata>() {
        @Override
        public void invoke(ComponentMetadata event) {
            componentMetadata = event;
        }
    };

    HeartbeatBuilder(SMP smp, EventBus eventBus) {
        eventBus.register(ComponentMetadata.class, componentMetadataConsumer);
        eventBus.register(MediaMetadata.class, mediaMetadataConsumer);
        eventBus.register(MediaResolvedEvent.class, mediaResolvedEventConsumer);
        eventBus.register(CDNFailoverHasOccurredEvent.class, cdnFailoverHasOccurredConsumer);
        eventBus.register(VideoMediaEncodingMetadata.class, mediaEncodingMetadataConsumer);
        eventBus.register(AudioMediaEncodingMetadata.class, audioMediaEncodingMetadataConsumer);
        eventBus.register(LoadInvokedEvent.class, loadingEventConsumer);

        // Every progress update is stored, so heartbeats carry the latest reported position.
        smp.addProgressListener(progress -> HeartbeatBuilder.this.mediaProgress = progress);
    }

    @NotNull
    private DecoderLibraryName decoderLibraryName() {
        return componentMetadata.getDecoderLibraryName();
    }

    @NotNull
    private DecoderLibraryVersion decoderLibraryVersion() {
        return componentMetadata.getDecoderLibraryVersion();
    }

    /**
     * Adds the two latest bitrates into one value. For example, audio at 96000 plus video at
     * 2000000 gives 2096000.
     */
    private MediaBitrate totalBitrate() {
        return new MediaBitrate(
                audioMediaEncodingMetadata.mediaBitrate().getBitrate() +
                        videoMediaEncodingMetadata.mediaBitrate().getBitrate());
    }

    /**
     * All five builders pass the same arguments in the same order, and only the heartbeat class
     * differs. A change to the argument list must be made in each of them.
     */
    HeartBeat makeEndedHeartbeat() {
        return new EndedHeartbeat(
                mediaMetadata.getMediaContentIdentified(),
                mediaMetadata.getMediaAvType(),
                mediaMetadata.getMediaType(),
                mediaProgress, contentSupplier, transferFormat, totalBitrate(), decoderLibraryName(), decoderLibraryVersion());
    }

    /**
     * Used for error reports, including CDN failover attempts, player errors and progress rate
     * errors.
     */
    HeartBeat makeErroredHeartbeat() {
        return new ErrorHeartbeat(
                mediaMetadata.getMediaContentIdentified(),
                mediaMetadata.getMediaAvType(),
                mediaMetadata.getMediaType(),
                mediaProgress, contentSupplier, transferFormat, totalBitrate(), decoderLibraryName(), decoderLibraryVersion());
    }

    /**
     * Sent by the state machine on the first beat after a play intent.
     */
    HeartBeat makeInitialHeartbeat() {
        return new InitialHeartbeat(
                mediaMetadata.getMediaContentIdentified(),
                mediaMetadata.getMediaAvType(),
                mediaMetadata.getMediaType(),
                mediaProgress, contentSupplier, transferFormat, totalBitrate(), decoderLibraryName(), decoderLibraryVersion());
    }

    HeartBeat makePlaySuccess() {
        return new PlaySuccess(
                mediaMetadata.getMediaContentIdentified(),
                mediaMetadata.getMediaAvType(),
                mediaMetadata.getMediaType(),
                mediaProgress, contentSupplier, transferFormat, totalBitrate(), decoderLibraryName(), decoderLibraryVersion());
    }

    /**
     * Each call takes a new snapshot. Reassigning the fields later does not change a heartbeat
     * that was already built.
     */
    HeartBeat makeRecurringHeartbeat() {
        return new RecurringHeartbeat(
                mediaMetadata.getMediaContentIdentified(),
                mediaMetadata.getMediaAvType(),
                mediaMetadata.getMediaType(),
                mediaProgress, contentSupplier, transferFormat, totalBitrate(), decoderLibraryName(), decoderLibraryVersion());
    }
}
