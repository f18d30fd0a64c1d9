// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the player's states and events, delivered to the listeners added here.
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

public interface SMPObservable {
    void addLoadingListener(PlayerState.Loading listener);

    void removeLoadingListener(PlayerState.Loading listener);

    void addPlayingListener(PlayerState.Playing listener);

    void removePlayingListener(PlayerState.Playing listener);

    void addPausedListener(PlayerState.Paused listener);

    void removePausedListener(PlayerState.Paused listener);

    void addStoppingListener(PlayerState.Stopped listener);

    void removeStoppingListener(PlayerState.Stopped listener);

    void addEndedListener(PlayerState.Ended listener);

    void removeEndedListener(PlayerState.Ended listener);

    void addUnpreparedListener(PlayerState.Unprepared listener);

    void removeUnpreparedListener(PlayerState.Unprepared listener);

    void addErrorStateListener(PlayerState.Error listener);

    void removeErrorStateListener(PlayerState.Error listener);

    void addProgressListener(ProgressListener listener);

    void removeProgressListener(ProgressListener listener);

    void addMetadataListener(MetadataListener listener);

    void removeMetadataListener(MetadataListener listener);

    interface PlayerState {
        interface Loading {
            void loading();

            void leavingLoading();
        }

        interface Playing {
            void playing();

            void leavingPlaying();
        }

        interface Paused {
            void paused();
        }

        interface Stopped {
            void stopped();
        }

        interface Ended {
            void ended();
        }

        /** Nothing is loaded. */
        interface Unprepared {
            void idle();
        }

        interface Error {
            void error(SMPError smpError);

            void leavingError();
        }
    }

    interface ProgressListener {
        void progress(MediaProgress mediaProgress);
    }

    interface MetadataListener {
        void mediaUpdated(MediaMetadata mediaMetadata);
    }
}
