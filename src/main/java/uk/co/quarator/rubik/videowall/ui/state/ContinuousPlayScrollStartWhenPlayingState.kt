/*
 * Models a scroll that began during continuous play, storing the item active at that moment and
 * whether it was playing. No item shows a play button during the scroll, and SCROLL_END decides
 * between resuming and counting down.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

data class ContinuousPlayScrollStartWhenPlayingState(
    private val mActiveItemOnStateChange: Int,
    private val mWasPlaying: Boolean
) : UIState {

    override fun getButtonState(activeItemPosition: Int, position: Int): PlayButtonState {
        return PlayButtonState.NOT_SHOWN
    }

    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState {
        return when (action) {
            UIAction.SCROLL_END -> {
                // Both tests must hold. For example, stored 3 and active 3 with mWasPlaying false
                // still goes to the countdown state. A true resume passes false so stats sees no
                // new session.
                if (mActiveItemOnStateChange == activePosition && mWasPlaying) {
                    ContinuousPlayPlayingState(false)
                } else ContinuousPlayScrollEndWhenPlayingState(activePosition)
            }
            UIAction.BACKGROUNDED -> ContinuousPlayBackgroundedState()
            // Playback and load events arriving mid-scroll are treated as no-ops rather than
            // illegal actions.
            UIAction.LOAD,
            UIAction.PLAY,
            UIAction.PAUSE,
            UIAction.SCROLL_START,
            UIAction.END -> throw NoOpAction(this, action)
            else -> throw IllegalAction(this, action)
        }
    }
}
