/*
 * Fills a VideoWallView from a VideoWallViewModel and forwards user taps to a shared Observer as
 * VideoClickIntents. bind pushes text and media into the view, and the click methods only emit
 * intents without touching the view.
 */
package uk.co.quarator.chrysalis.videowall.plugin.presenter

import io.reactivex.Observer
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoClickIntents
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoWallViewModel
import uk.co.quarator.chrysalis.videowall.plugin.model.hasGuidanceMessage
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallView

class VideoWallPresenter(
    private val view: VideoWallView,
    private val player: VideoWallPlayer,
    private val clicks: Observer<VideoClickIntents>
) {

    /**
     * Text fields are set first, the share button and player only when media exists, and auto-play
     * runs last, after the player has been bound.
     */
    fun bind(video: VideoWallViewModel, shouldAutoPlay: Boolean) = with(view) {
        setRelatedStoriesVisibility()
        setTitleText(video.title)
        setSummaryText(video.summary)
        showLastUpdated(video.lastUpdated)
        video.media?.let {
            // With no associated content URL, the share button is bound with an empty URL.
            bindShareButton(video.title, it.associatedContentUrl ?: "")
            bindVideo(player, video.title, it)
        }
        // Playback starts only when auto-play is requested and the model reports a guidance
        // message.
        if (shouldAutoPlay && video.hasGuidanceMessage()) {
            playVideo()
        }
    }

    /**
     * An empty string hides the last-updated row; any other text sets and shows it.
     */
    private fun showLastUpdated(lastUpdatedText: String) {
        if (lastUpdatedText.isNotEmpty()) {
            view.setLastUpdatedText(lastUpdatedText)
            view.setLastUpdatedVisible()
        } else {
            view.setLastUpdatedGone()
        }
    }

    fun onCountdownClick(position: Int) {
        clicks.onNext(VideoClickIntents.CountdownClicked(position))
    }

    /**
     * Always returns false after emitting the click.
     */
    fun onMediaPlayerClick(position: Int): Boolean {
        clicks.onNext(VideoClickIntents.PlayerClicked(position))
        return false
    }

    fun shareClicked(headline: String, url: String) {
        clicks.onNext(VideoClickIntents.Share(headline, url))
    }
}
