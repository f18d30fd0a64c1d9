package uk.co.quarator.chrysalis.mediauicontrols.ui.seekbar

import android.widget.SeekBar

class AccessibleSeekBarChangeListener(private val scrubBarListener: ScrubBarListener) : SeekBar.OnSeekBarChangeListener {
    private var isTrackingTouch = false

    /**
     * Touch start and stop reach the scrub listener, each with the current progress. User progress
     * changes outside a touch (accessibility actions or keys) are reported as a start and stop.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser && !isTrackingTouch) {
            scrubBarListener.onStartScrubbing(progress.toLong())
            scrubBarListener.onStopScrubbing(progress.toLong())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        isTrackingTouch = true
        scrubBarListener.onStartScrubbing(seekBar.progress.toLong())
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        isTrackingTouch = false
        scrubBarListener.onStopScrubbing(seekBar.progress.toLong())
    }
}
