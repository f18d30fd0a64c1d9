/*
 * Steps continuous play from one item to the next. The active item shows a countdown, the stats
 * action is END, and entry asks for ACTION_SCROLL_NEXT_AND_PLAY. From here LOAD plays,
 * LOAD_CANCELLED cancels, and a user scroll or backgrounding leaves the transition.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class ContinuousPlayNextItemTransition : UIState {
    override fun getButtonState(activeItemPosition: Int, position: Int) =
        if (position == activeItemPosition) PlayButtonState.COUNTDOWN else PlayButtonState.NOT_SHOWN

    override fun getStatsAction() = UIState.StatsAction.END

    override fun actionOnStateChange(): Int {
        return UIState.ACTION_SCROLL_NEXT_AND_PLAY
    }

    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState {
        return when (action) {
            UIAction.LOAD -> ContinuousPlayPlayingState()

            UIAction.LOAD_CANCELLED -> ContinuousPlayPlayCancelledState()

            // A user scroll during the countdown moves to the playing-scroll state with -1 and
            // false, the same arguments the cancelled state passes.
            UIAction.SCROLL_START -> ContinuousPlayScrollStartWhenPlayingState(-1, false)

            UIAction.SCROLL_END -> throw NoOpAction(this, action)

            UIAction.BACKGROUNDED -> ContinuousPlayBackgroundedState()

            else -> throw IllegalAction(this, action)
        }
    }
}
