/*
 * Lists the states a discovery view can be in: loading, refreshing, an error with a message id, a
 * resolved link URI, or fetched content with its fetch time, a new-session flag and optional
 * swipeable contents.
 */
package uk.co.quarator.chrysalis.discovery.model

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.usecase.SwipeableContent

internal sealed class ViewContract {
    data object Loading : ViewContract()

    data object Refreshing : ViewContract()

    data class Error(
        val messageId: Int,
    ) : ViewContract()

    data class ResolvedLink(
        val uri: String,
    ) : ViewContract()

    data class FetchedWithRubikItems(
        val contentData: List<Content>,
        val timeLastFetched: Long,
        val newSession: Boolean = false,
        val swipeableContents: List<SwipeableContent>? = null,
    ) : ViewContract()
}
