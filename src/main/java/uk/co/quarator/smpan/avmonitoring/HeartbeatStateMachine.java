/*
 * Decides which heartbeat to send on each timer beat, and when to send the ended heartbeat. It
 * relies on three flags updated by event bus events and SMP player-state listeners. A beat sends
 * nothing while paused. Otherwise the first beat after a play intent sends an initial heartbeat,
 * and later beats send recurring ones. Stop and end send at most one ended heartbeat, guarded by a
 * flag that load and playback start clear and an error sets.
 */
package uk.co.quarator.smpan.avmonitoring;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.StateError;
import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.domainEvents.PlayIntent;
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent;
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent;

@SMPKeep
class HeartbeatStateMachine implements BeatListener {

    private final HeartBeatSender heartBeatSender;
    private final CommonAvReportingBeater commonAvReportingBeater;

    private boolean paused;
    private boolean endHeartbeatSent;
    /**
     * Cleared on every PlayIntent, so each play attempt gets its own initial heartbeat. For
     * example, an intent followed by two beats sends an initial heartbeat and then a recurring
     * one.
     */
    private boolean sentInitialHeartbeat;

    HeartbeatStateMachine(SMP smp, EventBus eventBus, HeartBeatSender heartBeatSender, CommonAvReportingBeater commonAvReportingBeater) {
        this.heartBeatSender = heartBeatSender;
        this.commonAvReportingBeater = commonAvReportingBeater;

        registerConsumers(eventBus);
        registerListeners(smp);
    }

    /**
     * Hold the consumer instances that registerConsumers creates and registers.
     */
    private EventBus.Consumer<LoadInvokedEvent> loadInvokedEventConsumer;
    private EventBus.Consumer<PlaybackCommencedEvent> playbackCommencedConsumer;
    private EventBus.Consumer<StateError> errorConsumer;
    private EventBus.Consumer<PlayIntent> intentToPlayConsumer;

    private void registerConsumers(EventBus eventBus) {
        loadInvokedEventConsumer = new EventBus.Consumer<LoadInvokedEvent>() {
            @Override
            public void invoke(LoadInvokedEvent loadInvokedEvent) {
                // A new load re-arms the ended heartbeat and resets the beater left over from the
                // previous item.
                endHeartbeatSent = false;
                commonAvReportingBeater.reset();
            }
        };

        playbackCommencedConsumer = new EventBus.Consumer<PlaybackCommencedEvent>() {
            @Override
            public void invoke(PlaybackCommencedEvent playbackCommencedEvent) {
                // Starts the beater once playback has commenced, and re-arms the ended heartbeat
                // for this playback.
                commonAvReportingBeater.startBeating();
                endHeartbeatSent = false;
            }
        };

        errorConsumer = new EventBus.Consumer<StateError>() {
            @Override
            public void invoke(StateError stateError) {
                commonAvReportingBeater.reset();
                // Marking the ended heartbeat as sent stops a following stop or end from reporting
                // an ended heartbeat for the failed playback.
                endHeartbeatSent = true;
            }
        };

        intentToPlayConsumer = new EventBus.Consumer<PlayIntent>() {
            @Override
            public void invoke(PlayIntent playIntent) {
                sentInitialHeartbeat = false;
            }
        };

        eventBus.register(LoadInvokedEvent.class, loadInvokedEventConsumer);
        eventBus.register(PlaybackCommencedEvent.class, playbackCommencedConsumer);
        eventBus.register(StateError.class, errorConsumer);
        eventBus.register(PlayIntent.class, intentToPlayConsumer);

    }

    private void registerListeners(SMP smp) {
        smp.addStoppingListener(new SMPObservable.PlayerState.Stopped() {
            @Override
            public void stopped() {
                sendHeartbeatForEndingContent();
            }
        });
        smp.addEndedListener(new SMPObservable.PlayerState.Ended() {
            @Override
            public void ended() {
                sendHeartbeatForEndingContent();
            }
        });
        smp.addPausedListener(new SMPObservable.PlayerState.Paused() {
            @Override
            public void paused() {
                HeartbeatStateMachine.this.paused = true;
            }
        });
        smp.addPlayingListener(new SMPObservable.PlayerState.Playing() {
            @Override
            public void playing() {
                // Only this callback clears the pause; leaving the playing state does not set it.
                HeartbeatStateMachine.this.paused = false;
            }

            @Override
            public void leavingPlaying() {

            }
        });
    }

    /**
     * Reached from both stop and end. For example, an end followed by a stop sends one ended
     * heartbeat, but the beater is reset both times.
     */
    private void sendHeartbeatForEndingContent() {
        if (!endHeartbeatSent) {
            heartBeatSender.sendEndedHeartbeat();
            endHeartbeatSent = true;
        }
        commonAvReportingBeater.reset();
    }

    private void sendTimedHeartbeat() {
        if (sentInitialHeartbeat) {
            heartBeatSender.sendHeartbeat();
        } else {
            heartBeatSender.sendInitialHeartbeat();
            sentInitialHeartbeat = true;
        }
    }

    @Override
    public void beat() {
        // Beats that arrive while paused are dropped, not queued, so nothing is made up on resume.
        if (!paused) {
            sendTimedHeartbeat();
        }
    }
}
