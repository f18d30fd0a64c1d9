/*
 * Reports an intent to play to common AV reporting each time a PlayIntent is posted. It combines
 * the latest media metadata from the SMP metadata listener with the play request metadata from the
 * latest ComponentMetadata event. Listeners set up in the constructor cache both values in fields.
 * A PlayIntent must only arrive after both have been received, because the consumer dereferences
 * each.
 */
package uk.co.quarator.smpan.avmonitoring;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.domainEvents.PlayIntent;
import uk.co.quarator.smpan.media.model.ComponentMetadata;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaMetadata;

@SMPKeep
class IntentToPlayHandler {
    private MediaMetadata metadata;
    private ComponentMetadata componentMetadata;

    private final EventBus.Consumer<ComponentMetadata> componentMetadataConsumer;
    private final EventBus.Consumer<PlayIntent> consumer;


    IntentToPlayHandler(final SMP smp, final CommonAvReporting commonAvReporting, EventBus eventBus) {
        // Keeps only the newest metadata; each update replaces the one before it.
        smp.addMetadataListener(mediaMetadata -> metadata = mediaMetadata);

        componentMetadataConsumer = new EventBus.Consumer<ComponentMetadata>() {
            @Override
            public void invoke(ComponentMetadata componentMetadata) {
                IntentToPlayHandler.this.componentMetadata = componentMetadata;
            }
        };
        eventBus.register(ComponentMetadata.class, componentMetadataConsumer);

        consumer = new EventBus.Consumer<PlayIntent>() {
                    @Override
                    public void invoke(PlayIntent playIntent) {
                        MediaContentIdentifier identifier = metadata.getMediaContentIdentified();
                        MediaMetadata.MediaAvType mediaAvType = metadata.getMediaAvType();
                        MediaMetadata.MediaType mediaType = metadata.getMediaType();

                        // Each play request metadatum becomes one key/value extended metric, in
                        // the order the component metadata lists them. An empty list yields an
                        // empty array.
                        List<CommonAvReporting.ExtendedReportingMetric> extendedReportingMetrics = new ArrayList<>();
                        for (PlayRequestMetadatum metadatum : componentMetadata.getPlayRequestMetadata()) {
                            extendedReportingMetrics.add(
                                    new CommonAvReporting.ExtendedReportingMetric(
                                            metadatum.getKey(),
                                            metadatum.getValue()));
                        }

                        // toArray with a zero-length array allocates an ExtendedReportingMetric
                        // array of the right size for the reporting call.
                        commonAvReporting.trackIntentToPlay(identifier, mediaAvType, mediaType,
                                extendedReportingMetrics.toArray(new CommonAvReporting.ExtendedReportingMetric[0]));
                    }
                };
        eventBus.register(PlayIntent.class, consumer);
    }
}
