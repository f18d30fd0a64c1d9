/*
 * Turns media-resolution failures on the event bus into a FatalErrorInvokedEvent and keeps the
 * latest fatal error. Resolver errors and exhausted CDNs both record their SMPError and announce
 * it. A stop call or a transition out of the error state clears the record. All four consumers are
 * registered in the constructor, so the adapter listens as soon as it is built.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.domainEvents.StopInvokedEvent
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.resolution.AvailableCDNsExhaustedEvent
import uk.co.quarator.smpan.media.resolution.MediaResolverErrorEvent

@SMPUnpublished
@SMPKeep
internal class FatalErrorListenerAdapter(
    eventBus: EventBus
) {

    internal class FatalErrorInvokedEvent {
        var smpError: SMPError? = null
    }

    /**
     * Holds the last announced error until a stop or leaving StateError sets it back to null.
     */
    private var fatalErrorPayload: SMPError? = null

    private val stopInvokedConsumer: EventBus.Consumer<StopInvokedEvent> =
        EventBus.Consumer { fatalErrorPayload = null }

    private val leavingErrorStateConsumer: EventBus.Consumer<StateTransitionEvent> =
        EventBus.Consumer {
            // This checks previousState, so only leaving the error state clears the error;
            // entering it does not.
            if (it.previousState is StateError) {
                fatalErrorPayload = null
            }
        }

    private val mediaResolverErrorConsumer: EventBus.Consumer<MediaResolverErrorEvent> =
        EventBus.Consumer { invokeFatalErrorListeners(it.smpError, eventBus) }

    private val availableCDNsExhaustedEventConsumer: EventBus.Consumer<AvailableCDNsExhaustedEvent> =
        EventBus.Consumer { invokeFatalErrorListeners(it.smpError, eventBus) }

    init {
        eventBus.register(StopInvokedEvent::class.java, stopInvokedConsumer)
        eventBus.register(MediaResolverErrorEvent::class.java, mediaResolverErrorConsumer)
        eventBus.register(AvailableCDNsExhaustedEvent::class.java, availableCDNsExhaustedEventConsumer)
        eventBus.register(StateTransitionEvent::class.java, leavingErrorStateConsumer)
    }

    private fun invokeFatalErrorListeners(errorMessage: SMPError, eventBus: EventBus) {
        fatalErrorPayload = errorMessage
        eventBus.announce(FatalErrorInvokedEvent().apply { smpError = fatalErrorPayload })
    }
}
