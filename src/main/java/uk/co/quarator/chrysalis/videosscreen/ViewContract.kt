package uk.co.quarator.chrysalis.videosscreen

import uk.co.quarator.rubik.content.Content

/**
 * The states of the videos tab; Error carries a string id, ResolvedLink a uri to open.
 */
sealed class ViewContract {
    object Loading : ViewContract()
    object Refreshing : ViewContract()
    data class Fetched(val items: List<Content>, val timeLastFetched: Long) : ViewContract()
    data class Error(val messageId: Int) : ViewContract()
    data class ResolvedLink(val uri: String) : ViewContract()
}
