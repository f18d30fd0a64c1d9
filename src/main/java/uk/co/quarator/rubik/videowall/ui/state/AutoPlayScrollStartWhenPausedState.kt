/*
 * Handles actions that arrive while the autoplay list is scrolled after playback was paused, and
 * shows a play button on every item. It keeps the item that was active when scrolling began, so
 * that the scroll end can be compared against it.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

data class AutoPlayScrollStartWhenPausedState(
        private val mActiveItemOnStateChange: Int
) : UIState {
    override fun getButtonState(activeItemPosition: Int, position: Int) = PlayButtonState.PLAY

    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState {
        return when (action) {
            UIAction.END -> throw NoOpAction(this, action)

            UIAction.SCROLL_START -> throw NoOpAction(this, action)

            UIAction.SCROLL_END -> {
                // Starting on item 3 and ending on 3 goes back to paused; ending on item 4 goes to
                // the scroll-end state.
                if (mActiveItemOnStateChange == activePosition)
                    AutoPlayPausedState()
                else
                    AutoPlayScrollEndWhenPausedState()
            }

            UIAction.BACKGROUNDED -> AutoPlayBackgroundedState()

            else -> throw IllegalAction(this, action)
        }
    }
}
