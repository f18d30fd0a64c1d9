/*
 * Shows a section index: onCreate asks the view model for the content named in its arguments. Each
 * view observes the state, renders it, and forwards cell clicks and track events to the view
 * model. When analytics is allowed, reported trackers go to the view tracker and event service,
 * and pausing ends the tracked view.
 */
package uk.co.quarator.chrysalis.index.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uk.co.quarator.chrysalis.article.databinding.ChrysalisFragmentArticleBinding
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.gallery.model.ViewContract
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

/**
 * A section index: its content cells, with the page tracked while analytics is allowed.
 */
class IndexFragment @Inject constructor(
    private val plugins: ContentCellPlugins,
    private val viewModelFactory: ViewModelFactory,
    private val chartBeat: ChartBeat,
    private val optimizelyService: OptimizelyService,
    private val preferencesRepository: PreferencesRepository
) : Fragment() {

    private lateinit var binding: ChrysalisFragmentArticleBinding
    private val disposables = CompositeDisposable()
    /**
     * The factory's map decides which view models exist, and a class absent from it throws
     * IllegalArgumentException; the view model is tied to this fragment and survives recreation.
     */
    private val viewModel: IndexViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated fragment fetches again. A missing or null content
        // id throws, which happens when IndexActivity's intent carries no content urls.
        viewModel.fetch(requireArguments().getString(ARG_CONTENT_ID) ?: throw RuntimeException("invalid Index id"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChrysalisFragmentArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they end with the view and are not added twice when
        // the fragment returns from the back stack.
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
        // The preference is read once per view; changing it later has no effect until the view is
        // created again.
        if (preferencesRepository.isAnalyticsEnabled()) {
            viewModel.trackers.observe(viewLifecycleOwner) { trackers ->
                chartBeat.trackView(requireContext(), trackers)
                // Only the first tracker of that type counts; if it has no payloads or no
                // action_name entry, no event is sent.
                trackers.find { it.type == "optimizely_v1" }?.payloads?.get("action_name")?.let(optimizelyService::sendEvent)
                viewModel.onContentViewed(trackers)
            }
        }
        disposables.add(viewModel.clicks.subscribe { findNavController().navigate(it.getNavDirections()) })
        binding.articleContent.apply {
            setPlugins(plugins.delegatePlugins)
            setErrorListener { viewModel.handleError(it) }
            // The empty error handlers end a failing stream without throwing.
            disposables.add(contentAdapter.events.ofType(PluginItemEvent.ItemClickEvent::class.java)
                .subscribe(viewModel::onComponentClick) {})
            disposables.add(contentAdapter.events.ofType(PluginItemEvent.TrackEvent::class.java)
                .subscribe(viewModel::onTrackEvent) {})
        }
        binding.articleErrorView.setRetryOnClickListener { viewModel.refresh() }
    }

    private fun render(viewContract: ViewContract) {
        binding.articleProgress.visibility = if (viewContract is ViewContract.Loading) View.VISIBLE else View.GONE
        binding.articleErrorView.visibility = if (viewContract is ViewContract.Error) View.VISIBLE else View.GONE
        when (viewContract) {
            is ViewContract.Fetched -> binding.articleContent.render(viewContract.items)
            is ViewContract.Error -> binding.articleErrorView.setErrorMessage(getString(viewContract.messageId))
            ViewContract.Loading -> Unit
        }
    }

    override fun onPause() {
        super.onPause()
        if (preferencesRepository.isAnalyticsEnabled()) {
            chartBeat.leaveCurrentView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses clear, not dispose, so the same CompositeDisposable still accepts new subscriptions
        // when the view is created again.
        disposables.clear()
        binding.articleContent.tearDown()
    }

    companion object {
        const val ARG_CONTENT_ID = "content_id"
    }
}
