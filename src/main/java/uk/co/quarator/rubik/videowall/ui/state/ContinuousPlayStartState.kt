/*
 * Initial continuous-play state. Every item shows PLAY, and only a LOAD moves on, to a playing
 * state that reports a new session to stats.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.DuplicateAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class ContinuousPlayStartState : UIState {

    override fun getButtonState(activeItemPosition: Int, position: Int): PlayButtonState {
        return PlayButtonState.PLAY
    }

    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState {
        return when (action) {
            UIAction.LOAD -> ContinuousPlayPlayingState()
            // Scrolling before any load is treated as a no-op, while END and BACKGROUNDED are
            // reported as duplicates rather than illegal actions.
            UIAction.SCROLL_START,
            UIAction.SCROLL_END -> throw NoOpAction(this, action)
            UIAction.END,
            UIAction.BACKGROUNDED -> throw DuplicateAction(this, action)
            else -> throw IllegalAction(this, action)
        }
    }
}
