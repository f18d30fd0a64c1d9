/*
 * Models three view states: fetched content with its fetch time, an error message id, or loading.
 */
package uk.co.quarator.chrysalis.article.model

import uk.co.quarator.rubik.content.Content

sealed class ViewContract {
    data class Fetched(var contentData: List<Content>, val timeLastFetched: Long) : ViewContract()
    data class Error(val messageId: Int) : ViewContract()
    object Loading : ViewContract()
}
