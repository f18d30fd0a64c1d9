/*
 * Short-lived state after an item ends while a next one exists. It reports END to stats, asks for
 * a scroll to the next item and playback, and hides the play button. Only LOAD, LOAD_CANCELLED and
 * BACKGROUNDED move it on.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.ui.state.UIState.StatsAction
import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.UIAction.*

class AutoPlayNextItemTransitionState : UIState {
    override fun getStatsAction(): UIState.StatsAction = StatsAction.END
    override fun actionOnStateChange() = UIState.ACTION_SCROLL_NEXT_AND_PLAY
    override fun getButtonState(activeItemPosition: Int, position: Int): PlayButtonState =
            PlayButtonState.NOT_SHOWN
    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState = when (action) {
        LOAD -> AutoPlayPlayingState()
        LOAD_CANCELLED -> AutoPlayPlayCancelledState()
        BACKGROUNDED -> AutoPlayBackgroundedState()
        // A scroll finishing here is treated as a no-op, not an illegal action.
        SCROLL_END -> throw StateManagingViewModel.NoOpAction(this, action)
        else -> throw StateManagingViewModel.IllegalAction(this, action)
    }
}
