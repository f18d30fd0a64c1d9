/*
 * Shows one article page: it reads the content id from the arguments, asks the view model to fetch
 * it, and draws the view model's state as a progress bar, an error view with a retry button, or
 * the rendered content. Cell clicks and track events from the content adapter go into the view
 * model. The view model's clicks come back as navigation directions. When analytics is enabled,
 * the top-level trackers drive view tracking, an optional named event and onContentViewed. The
 * subscriptions tied to the view are made in onViewCreated and released in onDestroyView.
 */
package uk.co.quarator.chrysalis.article.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.article.databinding.ChrysalisFragmentArticleBinding
import uk.co.quarator.chrysalis.article.model.ViewContract
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.baseui.util.AnalyticsLifecycleOwner
import uk.co.quarator.rubik.baseui.util.RotationAwareObserver
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

class ArticlePageFragment @Inject constructor(
        @Named("Article") private val viewModelFactory: ViewModelFactory,
        private val plugins: ContentCellPlugins,
        private val chartBeatDelegate: ChartBeat,
        private val optimizelyService: OptimizelyService,
        private val preferencesRepository: PreferencesRepository
) : Fragment() {

    lateinit var binding: ChrysalisFragmentArticleBinding
    private val lifecycleOwner = AnalyticsLifecycleOwner(this)
    private val disposables = CompositeDisposable()

    /**
     * The factory is resolved lazily, so the view model is first created when onAttach or onCreate
     * touches it.
     */
    private val viewModel: ArticleViewModel by viewModels { viewModelFactory }

    private fun render(viewContract: ViewContract) {
        // Each state sets both visibilities. For example, Fetched hides both the progress bar and
        // the error view, while Loading shows only the progress bar.
        binding.articleProgress.visibility = if (viewContract is ViewContract.Loading) View.VISIBLE else View.GONE
        binding.articleErrorView.visibility = if (viewContract is ViewContract.Error) View.VISIBLE else View.GONE

        when (viewContract) {
            is ViewContract.Fetched -> {
                binding.articleContent.render(viewContract.contentData)
            }
            is ViewContract.Error -> {
                binding.articleErrorView.setErrorMessage(getString(R.string.error_state_message))
            }
            else -> {
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (preferencesRepository.isAnalyticsEnabled()) {
            // This is registered only if analytics was enabled when the fragment attached, and it
            // is bound to lifecycleOwner rather than the view. That owner also gets the
            // user-visible hint forwarded in setUserVisibleHint.
            viewModel.topLevelTrackers.observe(lifecycleOwner, RotationAwareObserver(this) { trackers: List<Tracker> ->
                chartBeatDelegate.trackView(requireContext(), trackers)
                sendOptimizelyEvent(trackers)
                viewModel.onContentViewed(trackers)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an arg_content_id string the fragment fails at creation instead of showing an
        // empty page.
        arguments?.getString("arg_content_id")?.let {
            viewModel.fetch(it)
        } ?: run {
            throw RuntimeException("invalid Article id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChrysalisFragmentArticleBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!disposables.isDisposed) {
            // clear() disposes the current subscriptions but keeps the container usable. This lets
            // the next onViewCreated add new ones after the view is recreated.
            disposables.clear()
        }
        binding.articleContent.tearDown()
    }

    override fun onPause() {
        super.onPause()
        if (preferencesRepository.isAnalyticsEnabled()) {
            // This is checked again here rather than remembered from onAttach, so it follows the
            // current preference value.
            chartBeatDelegate.leaveCurrentView()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using viewLifecycleOwner removes this observer when the view is destroyed, so render
        // never touches a binding from a destroyed view.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            render(it)
        })

        // This subscription is held in the fragment's container and dropped in onDestroyView.
        disposables.add(viewModel.clicks.subscribe { directions ->
            findNavController().navigate(directions)
        })

        binding.articleContent.apply {
            setPlugins(plugins.delegatePlugins)
            // Errors reported by the content view are handed to the view model, which may move the
            // state to Error.
            setErrorListener { error ->
                viewModel.handleError(error)
            }
            // "disposables" here is the content view's own container
            disposables.add(contentAdapter.events
                    .filter { it is PluginItemEvent.ItemClickEvent }
                    .cast(PluginItemEvent.ItemClickEvent::class.java)
                    .subscribe({ event ->
                        viewModel.onComponentClick(event)
                    }, {
                        // errors on the event stream are ignored
                    }))
            // Both streams are filtered from the same adapter event stream, and each passes only
            // its own event type.
            disposables.add(contentAdapter.events
                    .filter { it is PluginItemEvent.TrackEvent }
                    .cast(PluginItemEvent.TrackEvent::class.java)
                    .subscribe({ event ->
                        viewModel.onTrackEvent(event)
                    }, {
                        // errors on the event stream are ignored
                    }))
        }
        // Retry asks the view model to refresh, and the outcome arrives back through state and
        // render.
        binding.articleErrorView.setRetryOnClickListener { viewModel.refresh() }
    }

    private fun sendOptimizelyEvent(trackers: List<Tracker>) {
        // Only the first tracker of this type is used. If its action_name payload is missing or
        // null, no event is sent.
        trackers.find { it.type == "optimizely_v1" }?.let { optimizelyTracker ->
            (optimizelyTracker.payloads["action_name"] as String?)?.let { eventName ->
                optimizelyService.sendEvent(eventName)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This is forwarded so the analytics owner's lifecycle can follow whether the page is
        // visible, not just whether the fragment is resumed.
        lifecycleOwner.setUserVisibleHint(isVisibleToUser)
    }
}
