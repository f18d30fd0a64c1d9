/*
 * Implements the controls interface as a ConstraintLayout that inflates its own child views
 * through view binding and maps each interface call onto one of them. Callers register listeners,
 * then drive the display by pushing strings, progress values and icon choices. The layout keeps no
 * state beyond the binding. Lambdas are wrapped in click listeners, while the seek-bar listener is
 * passed straight through.
 */
package uk.co.quarator.chrysalis.mediauicontrols.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import uk.co.quarator.chrysalis.mediauicontrols.R
import uk.co.quarator.chrysalis.mediauicontrols.databinding.VideoControlsLayoutBinding

class VideoControlsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UIControlsView {

    /**
     * Inflating with attachToRoot true adds the children to this layout during construction, so
     * every setter below can reach its view at once.
     */
    private val binding: VideoControlsLayoutBinding =
        VideoControlsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Makes the controls fill their parent unless the layout params are replaced later.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun setVideoPlayPauseButtonListener(listener: () -> Unit) {
        binding.mediaUiVideoPlayPauseButton.setOnClickListener { listener() }
    }

    override fun setVideoSeekBackButtonListener(listener: () -> Unit) {
        binding.mediaUiVideoSeekBack.setOnClickListener { listener() }
    }

    override fun setVideoSeekForwardButtonListener(listener: () -> Unit) {
        binding.mediaUiVideoSeekForward.setOnClickListener { listener() }
    }

    override fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener) {
        binding.mediaUiVideoScrubBar.setOnSeekBarChangeListener(listener)
    }

    override fun setVideoDuration(duration: String) {
        binding.mediaUiVideoLengthSecondsTextview.text = duration
    }

    override fun setVideoTimerProgress(progress: String) {
        binding.mediaUiVideoProgressTimerTextview.text = progress
    }

    override fun setVideoPauseButton() {
        // Play and pause share one button; only its icon changes, and its click listener stays the
        // same.
        binding.mediaUiVideoPlayPauseButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pause))
    }

    override fun setVideoPlayButton() {
        binding.mediaUiVideoPlayPauseButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play))
    }

    override fun setVideoScrubBarThumb() {
        binding.mediaUiVideoScrubBar.thumb = ContextCompat.getDrawable(context, R.drawable.ic_scrub_bar_handle)
    }

    override fun setVideoScrubBarThumbLarge() {
        // Swaps in the bigger handle drawable; setVideoScrubBarThumb restores the normal one.
        binding.mediaUiVideoScrubBar.thumb = ContextCompat.getDrawable(context, R.drawable.ic_scrub_bar_handle_large)
    }

    override fun setVideoScrubBarProgress(progress: Int) {
        // Progress is in the seek bar's own units, and the bar clamps values outside its range.
        binding.mediaUiVideoScrubBar.progress = progress
    }

    override fun showGuidanceMessage(message: String) {
        binding.mediaUiVideoGuidanceTextview.text = message
        binding.mediaUiVideoGuidanceTextview.visibility = View.VISIBLE
    }

    override fun hideGuidanceMessage() {
        // GONE rather than INVISIBLE, so the guidance text stops taking space; its old text stays
        // set.
        binding.mediaUiVideoGuidanceTextview.visibility = View.GONE
    }
}
