/*
 * Closed set of screen inputs, so a `when` over UIAction can be exhaustive.
 */
package uk.co.quarator.chrysalis.videowall.model

sealed class UIAction {
    data class FetchData(val url: String): UIAction()
    data class ClickedVideo(val position: Int): UIAction()
    data class ScrolledDown(val position: Int): UIAction()
    data class ScrolledUp(val position: Int): UIAction()
    data class CancelledCountdown(val position: Int): UIAction()
    /**
     * Carries no data, so one shared instance serves every occurrence.
     */
    object FinishedVideo : UIAction()
}
