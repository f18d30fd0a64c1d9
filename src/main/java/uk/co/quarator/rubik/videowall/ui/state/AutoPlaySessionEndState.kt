/*
 * Marks the end of an autoplay session. Only the active item shows a play button, a new LOAD
 * starts playing again, and a scroll leads into the paused-scroll state.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.DuplicateAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class AutoPlaySessionEndState : UIState {
    override fun getButtonState(activeItemPosition: Int, position: Int): PlayButtonState {
        return if (position == activeItemPosition)
            PlayButtonState.PLAY
        else PlayButtonState.NOT_SHOWN
    }

    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState {
        return when (action) {
            UIAction.LOAD -> AutoPlayPlayingState()

            UIAction.END -> throw NoOpAction(this, action)

            // With -1 as the start item, the paused-scroll state's SCROLL_END check matches only
            // when activePosition is -1. So ending an ordinary scroll leads to the scroll-end
            // state rather than back to paused.
            UIAction.SCROLL_START -> AutoPlayScrollStartWhenPausedState(-1)

            UIAction.SCROLL_END -> throw DuplicateAction(this, action)

            UIAction.BACKGROUNDED -> throw NoOpAction(this, action)

            else -> throw IllegalAction(this, action)
        }
    }

}
