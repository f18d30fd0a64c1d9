/*
 * Closed set of results sent back to the screen, where loading, fetched-list and error states sit
 * beside position-based playback and countdown commands.
 */
package uk.co.quarator.chrysalis.videowall.model

import uk.co.quarator.chrysalis.videowall.plugin.model.VideoWallViewModel

sealed class UIEvent {
    object LoadingData: UIEvent()
    data class FetchedData(val contentResponse: List<VideoWallViewModel>): UIEvent()
    data class Error(val error: Throwable): UIEvent()
    data class ScrollTo(val position: Int): UIEvent()
    data class Play(val position: Int): UIEvent()
    data class ShowCountdown(val position: Int): UIEvent()
    data class HideCountdown(val position: Int): UIEvent()
    /**
     * Unlike Play, it takes no position, so one shared instance is used.
     */
    object Pause: UIEvent()
}
