/*
 * Handles actions during an autoplay scroll that began while a video was playing, and hides the
 * play button on every item. It keeps the item that was active at scroll start, so that the scroll
 * end can decide whether playback just carries on.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

data class AutoPlayScrollStartWhenPlayingState(
        private val mActiveItemOnStateChange: Int
) : UIState {
    override fun getButtonState(activeItemPosition: Int, position: Int) = PlayButtonState.NOT_SHOWN

    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState {
        return when (action) {
            UIAction.SCROLL_START -> throw NoOpAction(this, action)

            UIAction.LOAD -> throw NoOpAction(this, action)

            UIAction.SCROLL_END -> {
                // Ending on the same item resumes playing and passes false to the playing state;
                // ending on any other item goes to the scroll-end state instead.
                if (mActiveItemOnStateChange == activePosition)
                    AutoPlayPlayingState(false)
                else
                    AutoPlayScrollEndWhenPlayingState()
            }

            UIAction.PLAY -> throw NoOpAction(this, action)

            UIAction.BACKGROUNDED -> AutoPlayBackgroundedState()

            UIAction.END -> throw NoOpAction(this, action)

            else -> throw IllegalAction(this, action)
        }
    }
}
