/*
 * Receives cue batches as an ExoPlayer TextRenderer and passes each batch to every registered
 * subtitles listener in the order they were added.
 */
package uk.co.quarator.smpan.playback.exo

import com.google.android.exoplayer.text.Cue
import com.google.android.exoplayer.text.TextRenderer

import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.ui.subtitle.exo.ExoSubtitlesSource

@SMPUnpublished
class ExoTextRenderer : TextRenderer, ExoSubtitlesSource {
    override fun onCues(cues: List<Cue>) {
        for (listener in listeners) {
            listener.subtitles(cues)
        }
    }

    private val listeners = mutableListOf<ExoSubtitlesSource.ExoSubtitlesListener>()

    override fun addSubtitlesListener(exoSubtitlesListener: ExoSubtitlesSource.ExoSubtitlesListener) {
        listeners.add(exoSubtitlesListener)
    }

    override fun removeSubtitlesListener(exoSubtitlesListener: ExoSubtitlesSource.ExoSubtitlesListener) {
        // add() allows duplicates, so a listener added twice receives each batch twice, and this
        // single call removes all its entries.
        listeners.removeAll(setOf(exoSubtitlesListener))
    }
}
