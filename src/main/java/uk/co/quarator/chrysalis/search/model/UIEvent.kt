/*
 * Events the search screen reacts to: loading, loading more, no results or an error, newly fetched
 * diffable items, or a request to launch an article.
 */
package uk.co.quarator.chrysalis.search.model

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

sealed class UIEvent {
    object Loading : UIEvent()
    object LoadingMore : UIEvent()
    data class NoResults(val query: String) : UIEvent()
    /**
     * The query is nullable, so an error can be reported without one.
     */
    data class Error(val query: String?, val throwable: Throwable) : UIEvent()
    data class FetchedResults(val newItems: List<Diffable>) : UIEvent()
    data class LaunchArticle(val request: ScreenLauncherContract.Request) : UIEvent()
}
