/*
 * Reports an error to common AV reporting whenever a CDN failover attempt starts. The constructor
 * subscribes one consumer on the event bus. Each CDNFailoverAttemptStartedEvent then makes it
 * track an errored heartbeat from HeartbeatBuilder together with an AttemptCDNFailoverSMPError.
 */
package uk.co.quarator.smpan.avmonitoring;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.media.resolution.CDNFailoverAttemptStartedEvent;

@SMPKeep
class CAVRAttemptingACDNFailover {
    /**
     * Holds the same consumer instance that was registered on the bus.
     */
    private final EventBus.Consumer<CDNFailoverAttemptStartedEvent> cdnFailoverAttemptStartedEventConsumer;

    public CAVRAttemptingACDNFailover(EventBus eventBus,
                                      final CommonAvReporting commonAvReporting,
                                      final HeartbeatBuilder heartbeatBuilder) {
        cdnFailoverAttemptStartedEventConsumer = monitorForACDNFailoverAttempt(eventBus, commonAvReporting, heartbeatBuilder);
    }

    EventBus.Consumer<CDNFailoverAttemptStartedEvent> monitorForACDNFailoverAttempt(EventBus eventBus,
                                                                                    final CommonAvReporting commonAvReporting,
                                                                                    final HeartbeatBuilder heartbeatBuilder) {
        EventBus.Consumer<CDNFailoverAttemptStartedEvent> consumer = new EventBus.Consumer<CDNFailoverAttemptStartedEvent>() {
                    @Override
                    public void invoke(CDNFailoverAttemptStartedEvent cdnFailoverAttemptStartedEvent) {
                        // The event's own contents are ignored, and the heartbeat reflects
                        // whatever media, progress and connection the builder last recorded. This
                        // call needs MediaMetadata and ComponentMetadata to have arrived first,
                        // because the builder dereferences both.
                        commonAvReporting.trackError(heartbeatBuilder.makeErroredHeartbeat(), new AttemptCDNFailoverSMPError());
                    }
                };
        eventBus.register(CDNFailoverAttemptStartedEvent.class, consumer);

        return consumer;
    }
}
