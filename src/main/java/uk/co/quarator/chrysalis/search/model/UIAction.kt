/*
 * Actions the search screen can send: a query, which may be flagged as a retry, an article click,
 * or a request for more results.
 */
package uk.co.quarator.chrysalis.search.model

import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

sealed class UIAction {
    data class NewSearchQuery(val query: String, val retry: Boolean = false) : UIAction()
    data class ArticleClick(val clickIntent: ItemClickIntent) : UIAction()
    data class LoadMoreResults(val offset: Int) : UIAction()
}
