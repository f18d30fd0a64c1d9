/*
 * Requests the next page of grid results as the user nears the end. Each scroll compares the item
 * count with the last count seen, clears loading once new items arrive, and then calls onNextPage
 * with the new page's start index.
 */
package uk.co.quarator.chrysalis.search.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(private val layoutManager: GridLayoutManager, private val onNextPage: (startIndex: Int) -> Unit) :
    RecyclerView.OnScrollListener() {
    var loading = true
    private var previousTotalItemCount = 0
    private val startingPageIndex = 1
    private val visibleThreshold = layoutManager.spanCount * 5
    private var currentPage = startingPageIndex
    var hasMoreItems = false

    companion object {
        const val RESULTS_PER_PAGE = 10
        const val MAX_SEARCH_ITEMS = 350
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount
        // A shrinking count means the list was reset, so paging restarts at page 1. An empty list
        // keeps loading true until items arrive.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (shouldLoadNextPage(dy, lastVisibleItemPosition, totalItemCount)) {
            currentPage++
            val startIndex = firstItemOfPage(currentPage)
            onNextPage(startIndex)
            loading = true
        }
    }

    /**
     * Fires only when idle, more items exist, fewer than 350 are shown, the list moved, and the
     * last visible item is within five rows of the end.
     */
    private fun shouldLoadNextPage(dy: Int, lastVisibleItemPosition: Int, totalItemCount: Int): Boolean = (!loading && hasMoreItems && (totalItemCount < MAX_SEARCH_ITEMS) && dy != 0 && lastVisibleItemPosition + visibleThreshold > totalItemCount)

    private fun firstItemOfPage(pageNumber: Int): Int {
        // Pages are 1-based with 10 results each, so page 2 starts at 11 and page 3 at 21.
        return pageNumber * RESULTS_PER_PAGE - RESULTS_PER_PAGE + 1
    }

}
