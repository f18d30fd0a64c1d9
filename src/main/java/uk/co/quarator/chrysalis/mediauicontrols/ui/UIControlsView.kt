/*
 * Declares what a player controls view must offer: play/pause, seek-back, seek-forward and
 * scrub-bar listeners, plus setters for preformatted duration and timer text, button icons, thumb
 * size, scrub progress and guidance visibility.
 */
package uk.co.quarator.chrysalis.mediauicontrols.ui

import android.widget.SeekBar

interface UIControlsView {
    fun setVideoPlayPauseButtonListener(listener: () -> Unit)
    fun setVideoSeekBackButtonListener(listener: () -> Unit)
    fun setVideoSeekForwardButtonListener(listener: () -> Unit)
    fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener)
    fun setVideoDuration(duration: String)
    fun setVideoTimerProgress(progress: String)
    fun setVideoPauseButton()
    fun setVideoPlayButton()
    fun setVideoScrubBarThumb()
    fun setVideoScrubBarThumbLarge()
    fun setVideoScrubBarProgress(progress: Int)
    fun showGuidanceMessage(message: String)
    fun hideGuidanceMessage()
}
