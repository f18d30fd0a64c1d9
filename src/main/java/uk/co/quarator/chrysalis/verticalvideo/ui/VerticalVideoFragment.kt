/*
 * Shows a feed of videos paged vertically. For each view it builds a player and adapter, asks the
 * view model to fetch the feed for the screen's width and density, and draws the view model's
 * events as progress, error or pages. The arguments bundle keeps the current page: each page
 * change writes its index there, and each fetched list scrolls to that index once the adapter has
 * applied the list. Retry on the error view repeats the same fetch.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import uk.co.quarator.rubik.videowall.smp.media.LoggingUserInteractionStatisticsProvider
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.verticalvideo.R
import uk.co.quarator.chrysalis.verticalvideo.player.VerticalVideoPlayer
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity.Companion.EXTRA_FOCUSED_ITEM_INDEX
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity.Companion.EXTRA_URL
import uk.co.quarator.chrysalis.verticalvideo.ui.model.UIAction
import uk.co.quarator.chrysalis.verticalvideo.ui.model.UIEvent
import uk.co.quarator.chrysalis.verticalvideo.viewmodel.VerticalVideoViewModel
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.view.defaultError.DefaultErrorLayout
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig

/**
 * Takes its dependencies in the constructor, so it has to be created by a fragment factory that
 * supplies them.
 */
class VerticalVideoFragment @Inject constructor(
    private val viewModelFactory: ViewModelFactory,
    private val imageLoader: ImageLoader<Diffable>,
    private val smpAgentConfig: SmpAgentConfig,
    private val avStatisticsProviderFactory: AVStatisticsProviderFactory,
    private val userInteractionStatisticsProvider: LoggingUserInteractionStatisticsProvider
) : Fragment() {

    private val viewModel: VerticalVideoViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.chrysalis_pager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new player for each created view, so a rebuilt view gets its own.
        val player = VerticalVideoPlayer(requireContext(), smpAgentConfig, avStatisticsProviderFactory, userInteractionStatisticsProvider)
        val adapter = VerticalVideoAdapter(player, imageLoader)
        val pager = view.findViewById<ViewPager2>(R.id.chrysalis_pager).also {
            it.orientation = ViewPager2.ORIENTATION_VERTICAL
            it.adapter = adapter
        }
        val progress = view.findViewById<ProgressBar>(R.id.chrysalis_progress)
        val error = view.findViewById<DefaultErrorLayout>(R.id.chrysalis_error)
        // The arguments are required and hold the activity's intent extras.
        val args = requireArguments()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Written into the arguments because a fragment's arguments are saved with it, so
                // the position survives recreation.
                args.putInt(EXTRA_FOCUSED_ITEM_INDEX, position)
            }
        })
        // One lambda serves the first load and retry; a missing url is sent as an empty string.
        val fetch = {
            resources.displayMetrics.let {
                // Width and density are read at call time, so a retry after rotation uses the new
                // width.
                viewModel.postAction(UIAction.FetchVideoContent(args.getString(EXTRA_URL).orEmpty(), it.widthPixels, it.densityDpi))
            }
        }
        error.setRetryOnClickListener { fetch() }

        // Tied to the view lifecycle, and LiveData hands the latest event to a new observer, so a
        // recreated view redraws the last result without fetching.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            progress.visibility = if (event is UIEvent.Loading) View.VISIBLE else View.GONE
            error.visibility = if (event is UIEvent.Error) View.VISIBLE else View.GONE
            when (event) {
                is UIEvent.FetchedVideoData -> adapter.submitList(event.items) {
                    pager.setCurrentItem(args.getInt(EXTRA_FOCUSED_ITEM_INDEX), false)
                }
                is UIEvent.Error -> error.setErrorMessage(getString(R.string.error_state_message))
                // Loading needs nothing more, since the visibility lines above already showed the
                // progress bar.
                UIEvent.Loading -> Unit
            }
        }
        // Fetches only when no event exists yet. A fetch still loading or an earlier Error is kept
        // after recreation, and the error view's retry fetches again.
        if (viewModel.event.value == null) fetch()
    }
}
