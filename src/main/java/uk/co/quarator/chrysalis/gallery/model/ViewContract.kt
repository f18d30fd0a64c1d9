package uk.co.quarator.chrysalis.gallery.model

import uk.co.quarator.rubik.content.Content

/**
 * The states of a screen that fetches one page of content; Error carries a string id.
 */
sealed class ViewContract {
    object Loading : ViewContract()
    data class Fetched(val items: List<Content>) : ViewContract()
    data class Error(val messageId: Int) : ViewContract()
}
