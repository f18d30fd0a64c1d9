/*
 * The states the vertical video screen draws: loading, fetched items or a failure.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui.model

sealed class UIEvent {
    object Loading : UIEvent()
    data class FetchedVideoData(val items: List<VerticalVideoItem>) : UIEvent()
    data class Error(val throwable: Throwable) : UIEvent()
}
