package uk.co.quarator.chrysalis.mediauicontrols.ui.seekbar

import android.widget.SeekBar

class AccessibleSeekBarChangeListener(private val scrubBarListener: ScrubBarListener) : SeekBar.OnSeekBarChangeListener {
    /**
     * Progress changes are ignored; only touch start and stop reach the scrub listener, each with
     * the current progress.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // no-op
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        scrubBarListener.onStartScrubbing(seekBar.progress.toLong())
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        scrubBarListener.onStopScrubbing(seekBar.progress.toLong())
    }
}
