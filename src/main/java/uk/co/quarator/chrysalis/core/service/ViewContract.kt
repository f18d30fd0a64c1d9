/*
 * Models the states of an article page: loading, fetched content with the time it was fetched, a
 * resolved link URI, or an error that carries a string resource id for its message.
 */
package uk.co.quarator.chrysalis.core.service

import androidx.annotation.StringRes
import uk.co.quarator.rubik.content.Content

sealed class ViewContract {
    data class Fetched(
        var contentData: List<Content>,
        val timeLastFetched: Long
    ) : ViewContract()

    data object Loading : ViewContract()
    data class ResolvedLink(val uri: String) : ViewContract()

    sealed class Error(@StringRes messageId: Int) : ViewContract() {
        data class NetworkError(@StringRes val messageId: Int) : Error(messageId)
        data class OtherError(@StringRes val messageId: Int) : Error(messageId)
    }
}
