/*
 * The search screen. onAttach asks the application for the search component, injects the fragment
 * and gets the view model through a factory keyed by SearchViewModel. onCreateView wires the list,
 * the paging scroll listener, card clicks and query submission into view model actions. It then
 * observes the view model's events, which drive the progress bar, the error screen and the list.
 * Card click subscriptions are disposed when the view is destroyed.
 */
package uk.co.quarator.chrysalis.search.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import io.reactivex.disposables.Disposable
import java.io.IOException
import javax.inject.Inject
import javax.inject.Provider
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.search.R
import uk.co.quarator.chrysalis.search.databinding.FragmentChrysalisSearchBinding
import uk.co.quarator.chrysalis.search.di.SearchComponentProvider
import uk.co.quarator.chrysalis.search.model.UIAction
import uk.co.quarator.chrysalis.search.model.UIEvent
import uk.co.quarator.chrysalis.search.ui.adapters.SearchAdapter
import uk.co.quarator.chrysalis.search.util.PaginationScrollListener

/**
 * The search screen: a query box, the found stories as cards, paged as the list scrolls.
 */
class SearchFragment : Fragment() {
    /**
     * The provider is called only when the ViewModelProvider has no stored SearchViewModel.
     */
    @Inject
    lateinit var viewModelProvider: Provider<SearchViewModel>

    @Inject
    lateinit var adapter: SearchAdapter

    @Inject
    lateinit var trackingPresenter: SearchTrackingPresenter

    /**
     * viewModel is set in onAttach, so it is ready before onCreateView uses it.
     */
    private lateinit var viewModel: SearchViewModel
    /**
     * The subscription is made anew for each view, so it is kept here to be disposed in
     * onDestroyView.
     */
    private var clicks: Disposable? = null

    /**
     * The application context must implement SearchComponentProvider. If it does not, the cast
     * throws when the fragment attaches.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as SearchComponentProvider).provide().inject(this)
        // ViewModelProvider keeps the instance across configuration changes. A recreated fragment
        // therefore gets the existing view model back, and the injected provider is not called
        // again.
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this, ViewModelFactory(mapOf(SearchViewModel::class.java to viewModelProvider as Provider<androidx.lifecycle.ViewModel>)))[SearchViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChrysalisSearchBinding.inflate(inflater, container, false)
        // A one-column grid lays the cards out in a single list.
        val layoutManager = GridLayoutManager(context, 1)
        // The scroll listener sends the paging listener's argument to the view model as a
        // load-more action.
        val pager = PaginationScrollListener(layoutManager) { viewModel.onAction(UIAction.LoadMoreResults(it)) }
        binding.searchRecyclerView.layoutManager = layoutManager
        binding.searchRecyclerView.adapter = adapter
        binding.searchRecyclerView.addOnScrollListener(pager)
        // Each tapped card becomes an ArticleClick action. The view model answers with a
        // LaunchArticle event.
        clicks = adapter.clickIntents.subscribe { viewModel.onAction(UIAction.ArticleClick(it)) }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                trackingPresenter.trackSearch()
                viewModel.onAction(UIAction.NewSearchQuery(query))
                // Returning false lets SearchView run its own default handling after the query has
                // been sent.
                return false
            }

            // Typing sends nothing; only a submitted query starts a search.
            override fun onQueryTextChange(newText: String) = false
        })
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed
        // while the fragment lives on.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            binding.searchProgressBar.visibility = if (event == UIEvent.Loading) View.VISIBLE else View.GONE
            // The error screen serves both failed searches and empty results. The branches below
            // set its message and its retry button.
            binding.searchErrorScreen.visibility = if (event is UIEvent.Error || event is UIEvent.NoResults) View.VISIBLE else View.GONE
            when (event) {
                // A new search clears the old results first. LoadingMore leaves them in place, so
                // more pages are added below.
                UIEvent.Loading -> adapter.clear()
                is UIEvent.FetchedResults -> {
                    adapter.addItems(event.newItems)
                    // The view model judges from the page size whether another page may follow,
                    // and the result is stored on the scroll listener.
                    pager.hasMoreItems = viewModel.isFullPage(event.newItems.size)
                }
                is UIEvent.NoResults -> with(binding.searchErrorScreen) {
                    // With no results there is nothing to retry, so the button is hidden and the
                    // query is shown in the message.
                    setRetryVisibility(false)
                    setErrorMessageAsHtml(getString(R.string.search_no_results, event.query))
                }
                is UIEvent.Error -> with(binding.searchErrorScreen) {
                    setRetryVisibility(true)
                    // IOException failures get the network message; every other throwable gets the
                    // general one.
                    setErrorMessage(getString(if (event.throwable is IOException) R.string.error_network else R.string.error_other))
                    // Retry sends the failed query again with the retry flag set. A null query is
                    // sent as an empty string.
                    setRetryOnClickListener { viewModel.onAction(UIAction.NewSearchQuery(event.query.orEmpty(), retry = true)) }
                }
                is UIEvent.LaunchArticle -> provideCoreComponent(requireContext()).launcher.launch(requireContext(), event.request)
                // LoadingMore changes nothing beyond the visibility updates above, which hide the
                // progress bar and the error screen.
                UIEvent.LoadingMore -> Unit
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A page view is tracked on each resume, including when the user returns to the screen.
        trackingPresenter.trackPageView()
    }

    override fun onDestroyView() {
        // This is disposed before the view goes. Without it, each recreated view would add another
        // live subscription to the adapter's clicks.
        clicks?.dispose()
        super.onDestroyView()
    }
}
