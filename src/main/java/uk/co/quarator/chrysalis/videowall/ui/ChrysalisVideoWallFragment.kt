/*
 * Shows a vertically scrolling, snapping list of videos and acts as the view for a view model.
 * Adapter clicks, scroll direction changes, the player's end callback and the close button become
 * UIAction values posted to the view model. UIEvent values observed back from it drive the
 * adapter, the player and the scroll position. Loading starts in onViewCreated with a FetchData
 * action built from the "extra_url" argument. Rx subscriptions share one CompositeDisposable,
 * which is cleared when the view or the fragment is destroyed.
 */
package uk.co.quarator.chrysalis.videowall.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import uk.co.quarator.chrysalis.navigation.util.consume
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.videowall.R
import uk.co.quarator.chrysalis.videowall.databinding.FragmentVideoWallBinding
import uk.co.quarator.chrysalis.videowall.model.UIAction
import uk.co.quarator.chrysalis.videowall.model.UIEvent
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoClickIntents
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer
import uk.co.quarator.chrysalis.videowall.ui.adapter.VideoWallAdapter
import uk.co.quarator.chrysalis.videowall.ui.adapter.VideoWallItemDecoration
import uk.co.quarator.chrysalis.videowall.ui.util.doOnScrolledDown
import uk.co.quarator.chrysalis.videowall.ui.util.doOnScrolledUp
import uk.co.quarator.chrysalis.videowall.ui.util.findCenterPosition
import uk.co.quarator.chrysalis.videowall.ui.util.toShareRequest
import uk.co.quarator.rubik.videowall.ui.decoration.TintInactiveDecoration
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.smpan.SMPObservable
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

/**
 * Takes injected dependencies through its constructor, so it must be created by a fragment factory
 * that can supply them rather than by the default no-argument path.
 */
class ChrysalisVideoWallFragment @Inject constructor(
    private val viewModelFactory: ViewModelFactory,
    private val player: VideoWallPlayer,
    private val videoWallAdapter: VideoWallAdapter,
    private val screenLauncher: ScreenLauncherContract.Launcher
) : Fragment() {

    private lateinit var binding: FragmentVideoWallBinding
    /**
     * Assigned in setupRecyclerView, which runs from onCreateView; the scroll callbacks read it,
     * so they rely on the view having been created first.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    private val viewModel by viewModels<ChrysalisVideoWallViewModel> { viewModelFactory }

    /**
     * Uses clear rather than dispose, which leaves the container usable, so subscriptions added
     * for a recreated view still stay active.
     */
    private val disposables = CompositeDisposable()

    private fun setupRecyclerView(view: RecyclerView) {
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        view.apply {
            layoutManager = linearLayoutManager
            adapter = videoWallAdapter
            view.addItemDecoration(
                TintInactiveDecoration(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.midnight_black
                    )
                )
            )
            view.addItemDecoration(VideoWallItemDecoration())
            setHasFixedSize(true)
            // Snaps a fling so that one item comes to rest aligned to the centre of the list.
            LinearSnapHelper().attachToRecyclerView(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Tied to the fragment's lifecycle, not the view's, and registered once per fragment
        // instance.
        lifecycle.addObserver(player)
        // The end of playback is reported as FinishedVideo; the fragment itself chooses nothing
        // here and leaves the next step to the view model.
        player.addOnEndListener(object : SMPObservable.PlayerState.Ended {
            override fun ended() {
                viewModel.postAction(UIAction.FinishedVideo)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideoWallBinding.inflate(inflater, container, false)
        binding.videowallCloseButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        setupRecyclerView(binding.videoWallRecyclerView)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the click and scroll subscriptions bound to the destroyed view; onDestroy
        // clears once more for anything left.
        disposables.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including Up, finishes the whole activity rather than popping just this
        // fragment.
        return consume {
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no "extra_url" argument the method logs and returns early, so no observer or
        // subscription is set up and nothing is fetched.
        val url = arguments?.getString("extra_url") ?: run {
            Timber.e("No URL supplied.")
            return
        }
        // Scoped to viewLifecycleOwner, so delivery stops when the view is destroyed and restarts
        // when a new view is created.
        viewModel.events.observe(viewLifecycleOwner, Observer { handleEvent(it) })

        videoWallAdapter.clicks.subscribe({
            handleVideoClick(it)
        }, {
            Timber.e(it)
        }).also {
            disposables.add(it)
        }
        disposables.add(binding.videoWallRecyclerView.doOnScrolledDown {
            val position = linearLayoutManager.findCenterPosition()
            viewModel.postAction(UIAction.ScrolledDown(position))
        })

        disposables.add(binding.videoWallRecyclerView.doOnScrolledUp {
            val position = linearLayoutManager.findCenterPosition()
            viewModel.postAction(UIAction.ScrolledUp(position))
        })

        // Posted last, after the observer and listeners exist, so the events it produces reach
        // handleEvent.
        viewModel.postAction(UIAction.FetchData(url))
    }

    /**
     * Share opens a screen directly without the view model; the other two intents are forwarded
     * with the item position.
     */
    private fun handleVideoClick(intents: VideoClickIntents) {
        when (intents) {
            is VideoClickIntents.Share -> {
                screenLauncher.launch(requireContext(), intents.toShareRequest())
            }
            is VideoClickIntents.PlayerClicked -> {
                viewModel.postAction(UIAction.ClickedVideo(intents.position))
            }
            is VideoClickIntents.CountdownClicked -> {
                viewModel.postAction(UIAction.CancelledCountdown(intents.position))
            }
        }
    }

    /**
     * LoadingData and Error only log. Pause acts on the single shared player, while Play and the
     * countdown events go through the adapter at a given position.
     */
    private fun handleEvent(uiEvent: UIEvent) {
        when (uiEvent) {
            is UIEvent.LoadingData -> Timber.v("Loading data")
            is UIEvent.Error -> Timber.v("Error fetching data ${uiEvent.error.localizedMessage}")
            is UIEvent.FetchedData -> videoWallAdapter.setItems(uiEvent.contentResponse)
            is UIEvent.ScrollTo -> {
                binding.videoWallRecyclerView.smoothScrollToPosition(uiEvent.position)
            }
            is UIEvent.Pause -> { player.pause() }
            is UIEvent.Play -> { videoWallAdapter.playVideoAt(uiEvent.position) }
            is UIEvent.ShowCountdown -> { videoWallAdapter.showCountdownAt(uiEvent.position) }
            is UIEvent.HideCountdown -> { videoWallAdapter.hideCountdownAt(uiEvent.position) }
        }
    }

    companion object {
        /**
         * Fixed tag string for identifying this fragment.
         */
        const val TAG = "VideowallFragment"
    }
}
