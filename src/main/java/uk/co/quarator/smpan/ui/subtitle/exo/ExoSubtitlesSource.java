/*
 * Interface for a source that pushes lists of ExoPlayer subtitle cues to the listeners registered
 * with it.
 */
package uk.co.quarator.smpan.ui.subtitle.exo;

import com.google.android.exoplayer.text.Cue;

import java.util.List;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface ExoSubtitlesSource {
    void addSubtitlesListener(ExoSubtitlesListener listener);
    void removeSubtitlesListener(ExoSubtitlesListener listener);

    interface ExoSubtitlesListener {
        /**
         * Receives the cues to show at this point.
         */
        void subtitles(List<Cue> subtitles);
    }
}
