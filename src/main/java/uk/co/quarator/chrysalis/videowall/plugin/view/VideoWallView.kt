/*
 * Display operations a video wall row offers: text and visibility setters, share binding, showing
 * and hiding the countdown, and binding, playing or unbinding a VideoWallPlayer.
 */
package uk.co.quarator.chrysalis.videowall.plugin.view

import uk.co.quarator.rubik.mediaplayer.MediaItem

interface VideoWallView {
    fun bindVideo(mediaPlayer: VideoWallPlayer, title: String, media: MediaItem)
    fun setTitleText(title: String)
    fun setSummaryText(summary: String)
    fun setLastUpdatedGone()
    fun setLastUpdatedText(lastUpdated: String)
    fun setLastUpdatedVisible()
    fun setRelatedStoriesVisibility()
    fun bindShareButton(headline: String, url: String)
    fun showCountdown()
    fun hideCountdown()
    fun playVideo()
    fun unbindVideo(mediaPlayer: VideoWallPlayer)
}
