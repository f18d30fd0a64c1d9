/*
 * Drives a real media player and checks the UIState sequence that StateManagingViewModel derives
 * from the player's events. statesOf connects the player's events, passed through
 * UIIntentDelegate, to a new view model and collects every state it emits. Each test then loads,
 * pauses and plays the player, idling the main looper after each call. The auto-play and
 * continuous-play options produce parallel state sequences, and both end in a next-item transition
 * once the 3-second item finishes.
 */
package uk.co.quarator.rubik.videowall.ui.state

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Observable
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption
import uk.co.quarator.rubik.videowall.SimpleVideoWallItem
import uk.co.quarator.rubik.videowall.smp.playback.VideoWallSource
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaDuration
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

@RunWith(RobolectricTestRunner::class)
class StateManagingViewModelTest {
    /**
     * A real player built with the null user-interaction statistics provider.
     */
    private val smp = SMPBuilder.create(ApplicationProvider.getApplicationContext(), "News", "1.0", UserInteractionStatisticsProvider.NULL).build()
    /**
     * The duration of 3000 ms is why idling 3 seconds after play reaches the end of the item.
     */
    private val request = PlayRequest.create(MediaContentVpid("p0vid", null), MediaMetadata.MediaType.ONDEMAND, MediaMetadata.MediaAvType.VIDEO, object : AVStatisticsProvider {})
        .with(MediaDuration.fromMilliseconds(3_000))
        .build()

    @Test
    fun autoPlayMovesOnPlayerEventsAndScrollsToTheNextItemAtTheEnd() {
        val states = statesOf(MediaPlayerOption(autoPlay = true))

        smp.load(request)
        // Runs the main-looper tasks queued by each player call before the next call, so every
        // state change is seen in order.
        idle()
        smp.pause()
        idle()
        smp.play()
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)

        assertEquals(
            listOf(AutoPlayStartState::class, AutoPlayPlayingState::class, AutoPlayPausedState::class, AutoPlayPlayingState::class, AutoPlayNextItemTransitionState::class),
            states.map { it::class }
        )
        // Only the final transition state carries the action to scroll to the next item and play
        // it.
        assertEquals(UIState.ACTION_SCROLL_NEXT_AND_PLAY, states.last().actionOnStateChange())
    }

    @Test
    fun continuousPlayShowsPlayButtonsUntilLoadedAndMovesOnAtTheEnd() {
        val states = statesOf(MediaPlayerOption(autoPlay = false))
        // Before any player event, only the start state has been emitted, and it arrives at
        // subscription.
        assertEquals(listOf(ContinuousPlayStartState::class), states.map { it::class })

        smp.load(request)
        idle()
        smp.pause()
        idle()
        // Five idle seconds while paused add no state and do not count toward the 3-second
        // duration, so the end is reached only during the later 3 seconds of play.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        smp.play()
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)

        assertEquals(
            listOf(ContinuousPlayStartState::class, ContinuousPlayPlayingState::class, ContinuousPlayPausedState::class, ContinuousPlayPlayingState::class, ContinuousPlayNextItemTransition::class),
            states.map { it::class }
        )
    }

    /** The player's events as the wall's intents, with the first of two items active. */
    private fun statesOf(option: MediaPlayerOption): List<UIState> {
        // Intents are connected before states are subscribed. The subscription stays open, so the
        // returned list keeps growing as later player events arrive.
        val viewModel = StateManagingViewModel(option)
        val source = VideoWallSource().apply {
            // Two items with the first one active, so there is a next item to move to.
            setItems(listOf("a", "b").map { SimpleVideoWallItem.video(it, "", it, "", Date(0), "", "", "", "", 16f / 9) }, 0)
        }
        // Both other intent streams never emit, so only player events drive the states.
        viewModel.processIntents(UIIntentDelegate(smp, Observable.never(), Observable.never(), source).intents())
        val states = mutableListOf<UIState>()
        viewModel.states().subscribe { states += it }
        return states
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
