/*
 * Turns screen actions into article searches and reports each stage as an event on the main
 * thread. A new query is stored and searched from offset 1 with Loading. A load-more reuses the
 * stored query with LoadingMore. An article click becomes a launch event at once. Each search
 * cancels the job of the one before it, fetches on the io dispatcher, then posts NoResults,
 * FetchedResults or Error from the main dispatcher.
 */
package uk.co.quarator.chrysalis.search.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.quarator.chrysalis.core.network.DispatcherProvider
import uk.co.quarator.chrysalis.plugin.cell.model.toSmallHorizontalPromoViewModel
import uk.co.quarator.chrysalis.search.mapper.SearchScreenRequestMapper
import uk.co.quarator.chrysalis.search.model.UIAction
import uk.co.quarator.chrysalis.search.model.UIEvent
import uk.co.quarator.rubik.content.promo.DatedPromoCard
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.search.interactor.ArticleSearchUseCase
import uk.co.quarator.rubik.search.interactor.model.SearchRequest

/**
 * Runs the searches the screen asks for and tells it what to show through `events`.
 */
class SearchViewModel @Inject constructor(
    private val articleSearchUseCase: ArticleSearchUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val pagingConfig: PagingConfig,
    private val currentTime: CurrentTime
) : ViewModel() {
    private val mutableEvents = MutableLiveData<UIEvent>()
    val events: LiveData<UIEvent> = mutableEvents
    /**
     * The query later load-more searches reuse; it stays empty until the first NewSearchQuery.
     */
    private var query = ""
    /**
     * Job of the search in flight, cancelled when the next search starts.
     */
    private var searchJob: Job? = null

    fun onAction(action: UIAction) = when (action) {
        is UIAction.NewSearchQuery -> {
            query = action.query
            // Offset 1 marks a first page, the only one that can report NoResults.
            search(1, UIEvent.Loading)
        }
        is UIAction.LoadMoreResults -> search(action.offset, UIEvent.LoadingMore)
        is UIAction.ArticleClick ->
            mutableEvents.setValue(UIEvent.LaunchArticle(SearchScreenRequestMapper().map(action.clickIntent, "search", emptyList(), null)))
    }

    /** Whether a page of results this long may have another page after it. */
    fun isFullPage(items: Int) = items >= pagingConfig.pageSize

    private fun search(offset: Int, loading: UIEvent) {
        // Copied into a local so a NewSearchQuery arriving while this job runs cannot change the
        // query this search sends or names in NoResults and Error.
        val query = query
        // Posted at once with setValue, so search must be called on the main thread.
        mutableEvents.value = loading
        searchJob?.cancel()
        searchJob = viewModelScope.launch(dispatcherProvider.main()) {
            mutableEvents.value = try {
                val response = withContext(dispatcherProvider.io()) {
                    // blockingFirst holds the io thread until the Rx stream emits its first
                    // response.
                    articleSearchUseCase.fetchResults(SearchRequest(query, offset)).blockingFirst()
                }
                // Offset 1 with no cards gives NoResults(query), while a later offset with no
                // cards gives FetchedResults with an empty list. Each card is cast to
                // DatedPromoCard, and a card of another type throws ClassCastException, which the
                // Exception branch turns into Error.
                if (offset == 1 && response.storyPromoList.isEmpty()) UIEvent.NoResults(query)
                else UIEvent.FetchedResults(response.storyPromoList.map { (it as DatedPromoCard).toSmallHorizontalPromoViewModel() })
            } catch (e: CancellationException) {
                // Rethrown so that a job cancelled by a newer search ends quietly instead of
                // posting Error.
                throw e
            } catch (e: Exception) {
                UIEvent.Error(query, e)
            }
        }
    }
}
