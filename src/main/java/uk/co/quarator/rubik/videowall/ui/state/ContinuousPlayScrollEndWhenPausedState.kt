/*
 * Models the paused continuous-play state once a scroll has stopped on a different item from the
 * one that was paused. Every item shows PLAY, and a LOAD starts playback as a new session.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.DuplicateAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class ContinuousPlayScrollEndWhenPausedState : UIState {

    override fun getButtonState(activeItemPosition: Int, position: Int): PlayButtonState {
        return PlayButtonState.PLAY
    }

    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState {
        return when (action) {
            UIAction.LOAD -> ContinuousPlayPlayingState()
            // Passing -1 as the remembered item means no item hides its button in that state, and
            // its SCROLL_END returns here unless the active position is itself -1.
            UIAction.SCROLL_START -> ContinuousPlayScrollStartWhenPausedState(-1)
            UIAction.BACKGROUNDED -> ContinuousPlayBackgroundedState()
            UIAction.END -> throw NoOpAction(this, action)
            UIAction.SCROLL_END -> throw DuplicateAction(this, action)
            else -> throw IllegalAction(this, action)
        }
    }
}
