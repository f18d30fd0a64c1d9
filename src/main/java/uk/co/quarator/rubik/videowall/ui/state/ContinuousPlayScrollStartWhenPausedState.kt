/*
 * Models a scroll that began while playback was paused, remembering which item was active at that
 * moment. That item hides its button while all the others show PLAY, and SCROLL_END picks the
 * follow-up state by comparing positions.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

data class ContinuousPlayScrollStartWhenPausedState(
    private val mActiveItemOnStateChange: Int
) : UIState {

    override fun getButtonState(activeItemPosition: Int, position: Int): PlayButtonState {
        return if (position == mActiveItemOnStateChange) {
            PlayButtonState.NOT_SHOWN
        } else PlayButtonState.PLAY
    }

    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState {
        return when (action) {
            UIAction.SCROLL_END -> {
                // Ending on the same item restores the plain paused state. Landing elsewhere, for
                // example stored 2 and active 4, moves to the scroll-end-when-paused state.
                if (mActiveItemOnStateChange == activePosition) {
                    ContinuousPlayPausedState()
                } else ContinuousPlayScrollEndWhenPausedState()
            }
            UIAction.BACKGROUNDED -> ContinuousPlayBackgroundedState()
            UIAction.SCROLL_START,
            UIAction.END -> throw NoOpAction(this, action)
            else -> throw IllegalAction(this, action)
        }
    }
}
