/*
 * Sends two error sources down one reporting path. Player errors arrive from the SMP error state
 * listener, and progress rate errors arrive from the periodic monitor. Both go to sendError, which
 * pairs the error with an errored heartbeat and passes them to common AV reporting.
 */
package uk.co.quarator.smpan.avmonitoring;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.media.errors.ProgressRateError;
import uk.co.quarator.smpan.media.errors.SMPError;

class ErrorStatHandler {

    private final CommonAvReporting commonAvReporting;
    private final HeartbeatBuilder heartbeatBuilder;

    ErrorStatHandler(SMP smp, CommonAvReporting commonAvReporting, HeartbeatBuilder heartbeatBuilder, ProgressRatePeriodicMonitor progressRatePeriodicMonitor) {
        this.commonAvReporting = commonAvReporting;
        this.heartbeatBuilder = heartbeatBuilder;

        smp.addErrorStateListener(new SMPObservable.PlayerState.Error() {
            @Override
            public void error(SMPError e) {
                sendError(e);
            }

            // Leaving the error state reports nothing.
            @Override
            public void leavingError() { }
        });

        progressRatePeriodicMonitor.addProgressRateErrorListener(new ProgressRateErrorListener() {
            @Override
            public void sendProgressRateError(@NotNull ProgressRateError progressRateError) {
                sendError(progressRateError);
            }
        });
    }

    private void sendError(SMPError error) {
        // A fresh heartbeat is built for each error, so it captures the builder's state at the
        // moment that error is handled.
        HeartBeat heartBeat = heartbeatBuilder.makeErroredHeartbeat();
        commonAvReporting.trackError(heartBeat, error);
    }
}
