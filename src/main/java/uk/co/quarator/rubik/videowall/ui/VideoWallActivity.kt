/*
 * Shows a scrollable list of video items for the item id passed in the launching Intent, and plays
 * the one the list settles on. onCreate reads the extras, builds three view models and feeds
 * loaded items into the shared VideoWallSource through handleItems. Scroll-idle events and stop
 * signals go through UIIntentDelegate into StateManagingViewModel. Its states come back through
 * bindStates to render, which starts, advances or stops a session on VideoWallSource. The adapter,
 * the delegate and the activity all read and change that one source, and every subscription is
 * held in one CompositeDisposable that is released in onDestroy.
 */
package uk.co.quarator.rubik.videowall.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_video_wall.*
import uk.co.quarator.rubik.common.applyTheme
import uk.co.quarator.rubik.common.withTheme
import uk.co.quarator.rubik.di.ViewModelFactory
import uk.co.quarator.rubik.plugin.util.getCentreAdapterPosition
import uk.co.quarator.rubik.plugin.util.onScrollStateChanged
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.videowall.R
import uk.co.quarator.rubik.videowall.VideoWallItem
import uk.co.quarator.rubik.videowall.smp.media.SMPPlayRequestCreator
import uk.co.quarator.rubik.videowall.smp.playback.VideoWallSource
import uk.co.quarator.rubik.videowall.ui.decoration.SpacingDecoration
import uk.co.quarator.rubik.videowall.ui.decoration.TintInactiveDecoration
import uk.co.quarator.rubik.videowall.ui.state.NoOpReturn
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel
import uk.co.quarator.rubik.videowall.ui.state.UIIntentDelegate
import uk.co.quarator.rubik.videowall.ui.state.UIState
import uk.co.quarator.rubik.videowall.util.tint

/**
 * Owns the wiring between the view models, the RecyclerView and VideoWallSource, and keeps no
 * playback logic of its own beyond choosing which position to start.
 */
@Suppress("TooManyFunctions")
class VideoWallActivity : AppCompatActivity() {

    /**
     * The single factory used to obtain all three view models in setupViewModels.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var screenLauncher: ScreenLauncherContract.Launcher

    /**
     * Used only by the adapter, which receives it together with the player and the source.
     */
    @Inject
    lateinit var playRequestCreator: SMPPlayRequestCreator

    /**
     * Shared with the adapter, so its subscriptions are released in onDestroy along with the
     * activity's own.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created with the activity rather than in onCreate, so onDestroy can call destroy on it even
     * when onCreate finished early.
     */
    internal val videoWallSource = VideoWallSource()

    private lateinit var uiIntentDelegate: UIIntentDelegate

    private lateinit var smpViewModel: VideoWallSMPViewModel

    private lateinit var stateManagingViewModel: StateManagingViewModel

    private lateinit var videoWallViewModel: VideoWallViewModel

    private lateinit var adapter: VideoWallAdapter

    /**
     * Fed by onStop and wrapped as the stop stream handed to UIIntentDelegate.
     */
    private val stoppedSubject = PublishSubject.create<NoOpReturn>()

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate, so the lateinit fields are filled before anything
        // else uses them.
        AndroidInjection.inject(this)

        val id = intent.getStringExtra("extraItem")
        val title = intent.getStringExtra("extraTitle")

        // Runs before super.onCreate and setContentView, so whatever it applies is in place before
        // the layout is inflated.
        applyTheme()

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video_wall)

        // Without an item id nothing is set up and the activity closes; onDestroy then touches
        // only fields set at construction.
        if (id == null) {
            finish()
            return
        }

        setupViewModels(id)

        setupToolbar(title)

        setupUIIntentDelegate()
        // Must follow setupUIIntentDelegate, because uiIntentDelegate is lateinit and the intents
        // stream is built there.
        stateManagingViewModel.processIntents(uiIntentDelegate.intents())

        setupRecyclerView()

        // handleItems reads this field, and LiveData delivers to a lifecycle-bound observer only
        // once the activity is started, which is after this assignment.
        adapter = VideoWallAdapter(smpViewModel.smp, playRequestCreator, videoWallSource, stateManagingViewModel, disposables)

        videoWall_recyclerView.adapter = adapter

        disposables.addAll(
            observePlayOnBind(),
            bindStates(),
            bindShareClicks()
        )
    }

    private fun setupViewModels(id: String) {
        videoWallViewModel = ViewModelProviders.of(this, viewModelFactory).get(VideoWallViewModel::class.java)
        // The id is bound before requestItems so the request knows which item to load.
        videoWallViewModel.bind(id)
        videoWallViewModel.items.observe(this, Observer { handleItems(it) })
        videoWallViewModel.requestItems()

        // ViewModelProviders keeps these instances across configuration changes, so
        // videoWallViewModel.position survives a rotation.
        stateManagingViewModel = ViewModelProviders.of(this, viewModelFactory).get(StateManagingViewModel::class.java)

        smpViewModel = ViewModelProviders.of(this, viewModelFactory).get(VideoWallSMPViewModel::class.java)
    }

    private fun setupToolbar(title: String?) {
        videoWall_appBarLayout.tint()

        videoWall_toolbar.title = title
        setSupportActionBar(videoWall_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Navigation closes the activity directly instead of going up a task stack.
        videoWall_toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupRecyclerView() {
        videoWall_recyclerView.layoutManager = SnapHelperLinearLayoutManager(videoWall_recyclerView.context)
        videoWall_recyclerView.setHasFixedSize(true)

        // Added in every orientation, given a colour resolved from the RecyclerView's context.
        videoWall_recyclerView.addItemDecoration(
            TintInactiveDecoration(
                ContextCompat.getColor(
                    videoWall_recyclerView.context,
                    R.color.bbc_ebon
                )
            )
        )

        // Extra spacing is added only in landscape, built from the standard margins with one side
        // set to 0.
        if (videoWall_recyclerView.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoWall_recyclerView.addItemDecoration(
                SpacingDecoration(
                    videoWall_recyclerView.resources.getDimension(R.dimen.standard_vertical_margin).toInt(),
                    videoWall_recyclerView.resources.getDimension(R.dimen.standard_horizontal_margin).toInt(),
                    0,
                    videoWall_recyclerView.resources.getDimension(R.dimen.standard_vertical_margin).toInt()
                )
            )
        }
    }

    private fun setupUIIntentDelegate() {
        val scrollStateChanges =
            videoWall_recyclerView
                .onScrollStateChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Only an idle state updates the position; every state is still passed on
                    // unchanged, since the map returns it.
                    if (it == RecyclerView.SCROLL_STATE_IDLE) {
                        // The cast holds because setupRecyclerView installs
                        // SnapHelperLinearLayoutManager, a LinearLayoutManager subclass.
                        val position = videoWall_recyclerView.getCentreAdapterPosition(videoWall_recyclerView.layoutManager as LinearLayoutManager)
                        // NO_POSITION means no item sits at the centre. The active item and the
                        // saved position are then left unchanged.
                        if (position != RecyclerView.NO_POSITION) {
                            videoWallSource.setActive(position)
                            // Saved so that a later item reload in handleItems can restore the
                            // same position.
                            videoWallViewModel.position = position
                        }
                    }
                    it
                }

        // Stop requests are only passed on while the player is not in full screen.
        val toStop = stoppedSubject.filter { !smpViewModel.smp.fullScreenNavigationController().isInFullScreen() }

        uiIntentDelegate = UIIntentDelegate(smpViewModel.smp, scrollStateChanges, toStop, videoWallSource)
    }

    override fun onDestroy() {
        // The source is destroyed before the subscriptions that observe it are disposed.
        videoWallSource.destroy()
        disposables.dispose()
        super.onDestroy()
    }

    override fun onStop() {
        if (!isChangingConfigurations) {
            // Signal a stop unless this is only a configuration change.
            stoppedSubject.onNext(NoOpReturn.NULL)
        }
        super.onStop()
    }

    /**
     * When an item is added and the UI state says it should play on bind,
     * scrolls to it and starts its session.
     */
    private fun observePlayOnBind(): Disposable =
        videoWallSource.added()
            .map { it.getPosition() }
            .filter { position -> stateManagingViewModel.state.playOnBind(position) }
            .subscribe { position ->

                videoWall_recyclerView.smoothScrollToPosition(position)
                // The filter checks the state as it is when each item is added, so only positions
                // the state marks for play on bind are scrolled to.
                videoWallSource.startSession(position)
            }

    private fun bindStates(): Disposable {
        return stateManagingViewModel.states()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The source is told of each state before render acts on it on the main thread.
                videoWallSource.notifyUiStateChange(it)
                it
            }
            .subscribe(::render)
    }

    private fun bindShareClicks(): Disposable {
        return smpViewModel.shareClickObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { fragmentManager ->
                fragmentManager?.let {
                    // The share screen is launched only when a non-null fragment manager is
                    // emitted; it uses the active item's id, share URL and headline.
                    val current = videoWallSource.activeMediaItem
                    screenLauncher.launch(
                        this,
                        ScreenLauncherContract.Request(
                            Action.MENU,
                            Screen.VideoWall(current.id),
                            Screen.ArticleShare(current.shareUrl, current.headline)
                        )
                    )
                }
            }
    }

    /**
     * A null list is ignored; otherwise the source is reloaded from the saved position and the
     * adapter fully refreshed.
     */
    private fun handleItems(videoWallItems: List<VideoWallItem>?) {
        videoWallItems?.let {
            videoWallSource.setItems(it, videoWallViewModel.position)
            adapter.notifyDataSetChanged()
        }
    }

    private fun render(state: UIState) {
        // Any value other than these three leaves playback as it is.
        when (state.actionOnStateChange()) {
            UIState.ACTION_PLAY -> {
                videoWallSource.startSession(videoWallSource.activePosition)
            }
            UIState.ACTION_SCROLL_NEXT_AND_PLAY -> {
                // A next position of -1 means there is no next item, and nothing happens.
                if (videoWallSource.nextPosition != -1) {
                    // The app bar collapses without animation before scrolling, so the scroll to
                    // the next item starts from a collapsed bar.
                    videoWall_appBarLayout.setExpanded(false, false)
                    videoWall_recyclerView.smoothScrollToPosition(videoWallSource.nextPosition)
                    videoWallSource.startSession(videoWallSource.nextPosition)
                }
            }
            UIState.ACTION_STOP -> {
                videoWallSource.stopSession()
            }
        }
    }

    /**
     * Attaches a LinearSnapHelper, which makes scrolling settle on an item, after the first layout
     * completes; the null check keeps it to one attachment per manager.
     */
    private inner class SnapHelperLinearLayoutManager(context: Context) :
        LinearLayoutManager(context) {

        private var snapHelper: SnapHelper? = null

        override fun onLayoutCompleted(state: RecyclerView.State?) {
            super.onLayoutCompleted(state)
            if (snapHelper == null) {
                snapHelper = LinearSnapHelper()
                snapHelper?.attachToRecyclerView(videoWall_recyclerView)
            }
        }
    }

    companion object {

        /**
         * The extra keys must match those read in onCreate; a null title is stored as is and
         * becomes the toolbar title.
         */
        @JvmStatic
        fun newInstance(context: Context, title: String?, itemId: String) =
            Intent(context, VideoWallActivity::class.java).apply {
                putExtra("extraItem", itemId)
                putExtra("extraTitle", title)
            }

        /**
         * Same Intent with a theme added through withTheme.
         */
        @JvmStatic
        fun newInstance(context: Context, title: String?, itemId: String, @StyleRes theme: Int) =
            newInstance(context, title, itemId).withTheme(theme)

        @JvmStatic
        fun start(context: Context, title: String?, itemId: String, @StyleRes theme: Int) {
            // Builds the themed Intent and starts the activity from the given context.
            context.startActivity(newInstance(context, title = title, itemId = itemId, theme = theme))
        }
    }
}
