/*
 * Represents continuous play after a load was cancelled: every item shows a play button until LOAD
 * resumes playing, a scroll starts, or the app goes to the background.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.DuplicateAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class ContinuousPlayPlayCancelledState : UIState {
    override fun getButtonState(activeItemPosition: Int, position: Int) = PlayButtonState.PLAY

    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState {
        return when (action) {
            UIAction.LOAD -> ContinuousPlayPlayingState()

            UIAction.END -> throw NoOpAction(this, action)

            UIAction.SCROLL_START -> ContinuousPlayScrollStartWhenPlayingState(-1, false)

            // SCROLL_END raises DuplicateAction here, as in the autoplay session-end state, while
            // the next-item transition raises NoOpAction for it.
            UIAction.SCROLL_END -> throw DuplicateAction(this, action)

            UIAction.BACKGROUNDED -> ContinuousPlayBackgroundedState()

            else -> throw IllegalAction(this, action)
        }
    }
}
