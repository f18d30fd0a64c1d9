/*
 * RecyclerView row that implements VideoWallView by writing to its ItemVideoWallBinding. Its logic
 * lives in a VideoWallPresenter, which is built with this holder, the player and the click
 * observer. bind passes the row model and the autoplay flag to the presenter, and the presenter
 * then calls the view methods. When the countdown animation finishes, it hides itself and calls
 * playVideo, which fires a programmatic click on the video container. Countdown and play changes
 * are posted to the item view instead of applied at once.
 */
package uk.co.quarator.chrysalis.videowall.plugin.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import uk.co.quarator.rubik.videowall.util.makeGone
import uk.co.quarator.rubik.videowall.util.makeVisible
import uk.co.quarator.chrysalis.videowall.databinding.ItemVideoWallBinding
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoClickIntents
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoWallViewModel
import uk.co.quarator.chrysalis.videowall.plugin.presenter.VideoWallPresenter
import uk.co.quarator.chrysalis.videowall.plugin.util.animatePulse
import uk.co.quarator.chrysalis.videowall.plugin.util.doOnFinish
import uk.co.quarator.rubik.mediaplayer.MediaItem

class VideoWallViewHolder(
    player: VideoWallPlayer,
    clicks: Observer<VideoClickIntents>,
    private val binding: ItemVideoWallBinding
) : RecyclerView.ViewHolder(binding.root), VideoWallView {

    /**
     * One presenter per holder, given this holder as its view, so it lives as long as the holder.
     */
    private val presenter = VideoWallPresenter(this, player, clicks)

    init {
        // The countdown is hidden before playVideo posts the container click.
        binding.countdownAnimation.doOnFinish {
            binding.countdownAnimation.visibility = View.GONE
            playVideo()
        }

        binding.countdownAnimation.setOnClickListener {
            // The presenter call runs as the pulse's callback and reads adapterPosition only when
            // it runs.
            it.animatePulse { presenter.onCountdownClick(adapterPosition) }
        }
    }

    fun bind(video: VideoWallViewModel, shouldAutoPlay: Boolean) =
        presenter.bind(video, shouldAutoPlay)

    override fun bindShareButton(headline: String, url: String) {
        binding.videoWallShare.setOnClickListener {
            presenter.shareClicked(headline, url)
        }
    }

    override fun bindVideo(mediaPlayer: VideoWallPlayer, title: String, media: MediaItem) {
        // Clicks reach the presenter only while the player is not playing, and the handler always
        // returns false.
        mediaPlayer.binder.bindPlayer(title, media, binding.videoWallVideoContainer) {
            if (mediaPlayer.isPlaying().not()) {
                presenter.onMediaPlayerClick(adapterPosition)
            }
            false
        }
    }

    override fun hideCountdown() {
        // Posted to run on the item view's queue, so it does not run inside the current call.
        itemView.post {
            binding.countdownAnimation.visibility = View.GONE
            binding.countdownAnimation.cancelAnimation()
        }
    }

    override fun playVideo() {
        itemView.post {
            // Runs whatever click listener is set on the container, as if the row were tapped.
            binding.videoWallVideoContainer.callOnClick()
        }
    }

    override fun setLastUpdatedGone() = binding.videoWallTimeAgo.makeGone()
    override fun setLastUpdatedText(lastUpdated: String) {
        binding.videoWallTimeAgo.text = lastUpdated
    }
    override fun setLastUpdatedVisible() = binding.videoWallTimeAgo.makeVisible()
    override fun setRelatedStoriesVisibility() {
        // Only adapter position 1 shows the related-videos label. Position 0 and every later
        // position hide it.
        val isFirstItem = adapterPosition == 1
        binding.videoWallRelatedVideosText.visibility = if (isFirstItem) View.VISIBLE else View.GONE
    }

    override fun setSummaryText(summary: String) {
        binding.videoWallSummary.text = summary
    }

    override fun setTitleText(title: String) {
        binding.videoWallTitle.text = title
    }

    override fun showCountdown() {
        itemView.post {
            binding.countdownAnimation.visibility = View.VISIBLE
            binding.countdownAnimation.playAnimation()
        }
    }

    override fun unbindVideo(mediaPlayer: VideoWallPlayer) {
        // Playback is stopped before the player is detached from this row's container.
        mediaPlayer.stop()
        mediaPlayer.binder.unbindPlayer(binding.videoWallVideoContainer)
    }
}
