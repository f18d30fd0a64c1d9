package uk.co.quarator.chrysalis.mediauicontrols.ui.seekbar

/**
 * Listener for scrub events initiated when using accessibility services
 */
interface ScrubBarListener {
    /**
     * Progress arrives as the seek bar's Int progress widened to Long.
     */
    fun onStartScrubbing(progress: Long)
    fun onStopScrubbing(progress: Long)
}
