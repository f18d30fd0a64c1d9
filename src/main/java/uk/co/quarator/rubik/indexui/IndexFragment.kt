/*
 * Shows a grid of content items driven by the ContentViewModel response LiveData. Each
 * ViewContract leads to content, an error view, the loading placeholder or an update snackbar.
 * onCreateView connects plugins, scroll stats, error forwarding, retry and swipe refresh to the
 * view model before it starts observing. viewToDisplay records which view, the list or the error
 * view, is paired with the placeholder through EmptyViewHelper. Every outcome except loading
 * clears the refreshing flag in both the fragment and the view model.
 */
package uk.co.quarator.rubik.indexui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_index.*
import kotlinx.android.synthetic.main.fragment_index.view.*
import uk.co.quarator.cubit.helper.EmptyViewHelper
import uk.co.quarator.rubik.baseui.ContentFragment
import uk.co.quarator.rubik.baseui.ContentView
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.indexui.listeners.TitleProvider
import uk.co.quarator.rubik.indexui.widgets.SnackbarCreator
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

class IndexFragment : ContentFragment() {

    /**
     * Assigned in onCreateView before the response observer is registered, so handleViewContract
     * never reads it uninitialised.
     */
    private lateinit var viewToDisplay: View
    private val emptyViewHelper = EmptyViewHelper()
    /**
     * Kept so that a later showContent or showError can dismiss a reload prompt that is still on
     * screen.
     */
    private var snackbar: Snackbar? = null
    override fun clicks(): Observable<ItemClickIntent> = indexList.clicks()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected members are ready before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EmptyViewHelper is registered as an observer of the fragment's lifecycle.
        lifecycle.addObserver(emptyViewHelper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_index, container, false)

        view.indexList.setPlugins(plugins.getDelegatePlugins())
        view.indexList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                (layoutManager as? GridLayoutManager)?.let {
                    // This is the index of the last item, not a count. For example, 10 items give
                    // 9. Stats are reported only when the list has at least three items. The last
                    // visible position must also be non-negative, because
                    // findLastVisibleItemPosition returns -1 when nothing is visible, and it must
                    // not exceed that index. So 10 items with position 5 visible report
                    // contentScrolled(5, 9).
                    val totalItemCount = it.itemCount - 1
                    if (totalItemCount > 1) {
                        val lastVisibleItemPosition = it.findLastVisibleItemPosition()

                        if (lastVisibleItemPosition >= 0 && totalItemCount >= lastVisibleItemPosition) {
                            statsReporter.contentScrolled(lastVisibleItemPosition, totalItemCount)
                        }
                    }
                }
            }
        })

        view.indexList.setErrorListener(object : ContentView.ErrorListener {
            override fun onError(error: Throwable) {
                viewModel.handleError(error)
            }
        })

        // The list is the default view to reveal until an error contract switches it to the error
        // view.
        viewToDisplay = view.indexList

        view.indexDefaultErrorView.setRetryOnClickListener {
            viewModel.getContentResponse(contentId)
        }

        // The view lifecycle is looked up lazily, each time the observer needs it
        viewModel.response.observe(
            object : LifecycleOwner {
                override val lifecycle: Lifecycle get() = viewLifecycleOwner.lifecycle
            },
            Observer(this::handleViewContract)
        )
        setupSwipeRefresh(view, contentId)
        return view
    }

    private fun setupSwipeRefresh(view: View, contentId: String) {
        arguments?.let {
            // With no arguments, the layout's default enabled state is kept. With arguments, a
            // missing key reads as false.
            view.indexSwipeRefresh.isEnabled = it.getBoolean(ARG_SWIPE_REFRESH_ENABLED)
        }

        view.indexSwipeRefresh.setOnRefreshListener {
            viewModel.refreshResponse(contentId)
        }
        view.indexSwipeRefresh.setColorSchemeResources(R.color.cubit_bbc_postbox)
    }

    private fun showUpdateSnackbar() {
        emptyViewHelper.loadComplete(indexPlaceholderView, viewToDisplay)
        indexSwipeRefresh.isRefreshing = false
        viewModel.viewRefreshing = false
        // When the fragment is not marked visible to the user, the loading and refresh state is
        // still cleared, but no snackbar is shown.
        if (userVisibleHint) {
            snackbar = SnackbarCreator.make(
                parent = indexList,
                message = getString(R.string.reload_snackbar_message),
                messageColor = -1,
                actionBundle = SnackbarCreator.ActionBundle(
                    getString(R.string.reload_snackbar_action),
                    -1,
                    View.OnClickListener {
                        // The Fetched contract that follows runs showContent, which dismisses this
                        // snackbar if it is still showing.
                        viewModel.getContentResponse(contentId)
                    }
                )
            ).apply { show() }
        }
    }

    private fun handleViewContract(contract: ContentViewModel.ViewContract) {
        when (contract) {
            is ContentViewModel.ViewContract.Fetched -> showContent(contract.contentData)
            is ContentViewModel.ViewContract.Error -> showError(contract.messageId)
            is ContentViewModel.ViewContract.Loading -> showLoading()
            is ContentViewModel.ViewContract.UpdateAvailable -> showUpdateSnackbar()
        }
    }

    private fun showContent(data: List<Content>) {
        viewToDisplay = indexList

        viewToDisplay.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so each showContent call reports
                // contentDidLoad exactly once, on the first layout pass after the data is
                // rendered.
                view.removeOnLayoutChangeListener(this)
                statsReporter.contentDidLoad(contentId)
            }
        })

        emptyViewHelper.loadComplete(indexPlaceholderView, viewToDisplay)

        indexList.render(data)

        (activity as? TitleProvider)?.setToolbarTitle(viewModel.getTitle())

        indexSwipeRefresh.isRefreshing = false
        viewModel.viewRefreshing = false
        // A pending update prompt is dropped once fresh content is displayed.
        snackbar?.apply {
            if (isShown) {
                dismiss()
            }
        }
    }

    private fun showError(@StringRes messageId: Int) {
        indexDefaultErrorView.setErrorMessage(getString(messageId))
        viewToDisplay = indexDefaultErrorView
        emptyViewHelper.loadError(indexPlaceholderView, viewToDisplay)
        indexSwipeRefresh.isRefreshing = false
        viewModel.viewRefreshing = false
        snackbar?.apply {
            if (isShown) {
                dismiss()
            }
        }
    }

    private fun showLoading() {
        // This passes whichever view was last assigned to viewToDisplay. After an error, the error
        // view is paired with the placeholder while a retry loads; after content, the list is.
        emptyViewHelper.setViews(indexPlaceholderView, viewToDisplay)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val ARG_SWIPE_REFRESH_ENABLED = "arg_swipe_refresh_enabled"

        @JvmStatic
        fun newInstance(id: String, swipeRefreshEnabled: Boolean = false): IndexFragment {
            val fragment = IndexFragment()
            val arguments = Bundle()
            arguments.putString(ARG_CONTENT_ID, id)
            arguments.putBoolean(ARG_SWIPE_REFRESH_ENABLED, swipeRefreshEnabled)
            fragment.arguments = arguments
            return fragment
        }
    }
}
