/*
 * The request to fetch a video feed for the screen's size.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui.model

sealed class UIAction {
    data class FetchVideoContent(val feedUrl: String, val widthPixels: Int, val densityDpi: Int) : UIAction()
}
