/*
 * Holds the share payload for one activity scope and publishes, as a StateFlow, whether a payload
 * is currently set.
 */
package uk.co.quarator.chrysalis.article.model

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uk.co.quarator.chrysalis.core.di.ActivityScope

@ActivityScope
class ArticleShareProvider @Inject constructor() {

    data class Payload(val title: String, val url: String)
    sealed class ShareState {
        object Shareable : ShareState()
        object Unshareable : ShareState()
    }

    private val mutableState = MutableStateFlow<ShareState>(ShareState.Unshareable)
    val payloadState: StateFlow<ShareState> = mutableState

    var payload: Payload? = null
        set(value) {
            field = value
            // StateFlow drops equal values, so swapping one non-null payload for another emits
            // nothing new; collectors see only set/cleared changes.
            mutableState.value = if (value != null) ShareState.Shareable else ShareState.Unshareable
        }
}
