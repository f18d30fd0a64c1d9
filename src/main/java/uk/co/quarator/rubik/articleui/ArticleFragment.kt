/*
 * Shows an article as a ContentView list driven by the ContentViewModel's response stream.
 * EmptyViewHelper switches between the placeholder, the list and an error layout. Menus are
 * delegated to ArticleMenuPlugins, and the share plugin receives payloads from the view model. An
 * activity-scoped SMPViewModel, observed through the fragment lifecycle, gets the autoplay
 * override from the fragment arguments. Scroll depth and first layout after render are reported to
 * statsReporter.
 */
package uk.co.quarator.rubik.articleui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_article.*
import uk.co.quarator.cubit.helper.EmptyViewHelper
import uk.co.quarator.cubit.view.defaultError.DefaultErrorLayout
import uk.co.quarator.rubik.articleui.util.withHeadlineOnTop
import uk.co.quarator.rubik.baseui.ContentFragment
import uk.co.quarator.rubik.baseui.ContentView
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel
import uk.co.quarator.rubik.common.showHeadlineOnTop
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.mediaplayer.SMPLifecycleObserver
import uk.co.quarator.rubik.mediaplayer.SMPViewModel
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

class ArticleFragment : ContentFragment() {
    private lateinit var placeholderView: View
    private lateinit var viewToDisplay: View
    private lateinit var defaultErrorView: DefaultErrorLayout
    private lateinit var lifecycleObserver: SMPLifecycleObserver

    private val emptyViewHelper = EmptyViewHelper()

    private var disposables = CompositeDisposable()

    @Inject
    internal lateinit var articleMenuPlugins: ArticleMenuPlugins

    companion object {

        @JvmStatic
        fun newInstance(assetUri: String, overrideAutoPlay: Boolean): ArticleFragment {
            // The "extraOverrideAutoPlay" key must match the one read in setupSmpObserver.
            return ArticleFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_content_id", assetUri)
                    putBoolean("extraOverrideAutoPlay", overrideAutoPlay)
                }
            }
        }
    }

    override fun clicks(): Observable<ItemClickIntent> = articleItemList.clicks()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The wrapper owner reads viewLifecycleOwner's lifecycle each time it is asked, so updates
        // stop when the view is destroyed rather than the fragment.
        getViewModel().response.observe(object : LifecycleOwner { override val lifecycle get() = viewLifecycleOwner.lifecycle }, Observer(::handleViewContract))

        // Looks up the share plugin by class; if none is registered or it is not a
        // ShareMenuPlugin, the payload is dropped.
        getViewModel().sharePayload.observe(viewLifecycleOwner) { sharepayload ->
            articleMenuPlugins.plugins[ShareMenuPlugin::class.java]?.get()?.let { menuPlugin ->
                (menuPlugin as? ShareMenuPlugin)?.apply {
                    setSharePayload(sharepayload)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so articleMenuPlugins and other injected fields are
        // set before any later lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
        // Needs an attached AppCompatActivity and a context, both available in onCreate.
        setupSmpObserver()
        lifecycle.addObserver(emptyViewHelper)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        articleMenuPlugins.inflateMenus(activity, menu)
    }

    /**
     * Builds the view, gives the list the delegate plugins, and forwards list errors to the view
     * model. It caches the placeholder, list and error views that later state changes swap
     * between, then returns the inflated root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_article, container, false).run {
            findViewById<ContentView>(R.id.articleItemList).apply {
                setPlugins(this@ArticleFragment.plugins.delegatePlugins)
                setErrorListener(object : ContentView.ErrorListener {
                    override fun onError(error: Throwable) {
                        getViewModel().handleError(error)
                    }
                })
            }

            placeholderView = findViewById<View>(R.id.articlePlaceholderView)
            viewToDisplay = findViewById<ContentView>(R.id.articleItemList)
            defaultErrorView = findViewById(R.id.articleDefaultErrorView)
            defaultErrorView.apply {
                setRetryOnClickListener {
                    // Retry asks the view model to fetch the same content id again; the outcome
                    // arrives through handleViewContract.
                    getViewModel().getContentResponse(getContentId())
                }
            }
            addScrollListener(findViewById(R.id.articleItemList))
            this
        }

    override fun onDestroy() {
        // Unregisters the SMP observer added in setupSmpObserver, so it does not outlive this
        // fragment.
        lifecycle.removeObserver(lifecycleObserver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = articleMenuPlugins.onItemSelected(activity, item)

    private fun addScrollListener(view: ContentView) {
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as? GridLayoutManager)?.also {
                    // totalItems is the index of the last item. With 10 items it is 9, and a last
                    // visible position of 4 reports (4, 9). Lists of fewer than three items never
                    // report.
                    val totalItems = it.itemCount.minus(1)
                    if (totalItems > 1) {
                        val lastVisibleItemPosition = it.findLastVisibleItemPosition()
                        // findLastVisibleItemPosition returns -1 when nothing is visible, which
                        // the non-negative check filters out.
                        if (lastVisibleItemPosition >= 0 && totalItems >= lastVisibleItemPosition) {
                            statsReporter.contentScrolled(lastVisibleItemPosition, totalItems)
                        }
                    }
                }
            }
        })
    }

    private fun setupSmpObserver() {
        // Defaults to false when the fragment was created without arguments.
        val overrideAutoPlay = arguments?.getBoolean("extraOverrideAutoPlay") ?: false
        // Scoped to the activity, so this SMPViewModel instance is shared with anything else in
        // the same activity that requests it.
        val viewModel = ViewModelProvider(activity as AppCompatActivity, viewModelFactory).get(SMPViewModel::class.java)
        lifecycleObserver = SMPLifecycleObserver(viewModel, requireContext())
        lifecycle.addObserver(lifecycleObserver)
        viewModel.setOverrideAutoPlaySetting(overrideAutoPlay)
    }

    private fun handleViewContract(contract: ContentViewModel.ViewContract) {
        // Contract types other than these three are ignored.
        when (contract) {
            is ContentViewModel.ViewContract.Fetched -> renderContent(contract.contentData)
            is ContentViewModel.ViewContract.Error -> showError(contract.messageId)
            is ContentViewModel.ViewContract.Loading -> bindEmptyViews()
            else -> Unit
        }
    }

    private fun renderContent(list: List<Content>) {
        viewToDisplay = articleItemList
        // Each render adds a one-shot listener that removes itself on the next layout.
        // contentDidLoad therefore fires once per render, after the list has laid out.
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
                view.removeOnLayoutChangeListener(this)
                statsReporter.contentDidLoad(getContentId())
            }
        })
        emptyViewHelper.loadComplete(placeholderView, viewToDisplay)
        // Whether the headline item is moved to the top depends on showHeadlineOnTop().
        articleItemList.render(list.withHeadlineOnTop(showHeadlineOnTop()))
    }

    private fun showError(messageId: Int?) {
        // A null messageId falls back to the generic cubit error string.
        messageId?.let {
            defaultErrorView.setErrorMessage(getString(it))
        } ?: defaultErrorView.setErrorMessage(getString(R.string.cubit_error_message))
        // Because viewToDisplay now points at the error layout, a later Loading state passes that
        // layout to EmptyViewHelper until content renders again.
        viewToDisplay = articleDefaultErrorView
        emptyViewHelper.loadError(placeholderView, viewToDisplay)
    }

    private fun bindEmptyViews() {
        emptyViewHelper.setViews(placeholderView, viewToDisplay)
    }
}
