/*
 * Models the state after a scroll ends away from the item that was playing, or on it after
 * playback had stopped. Only the stored active item plays on bind and shows a countdown, and a
 * state change asks for ACTION_PLAY.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

data class ContinuousPlayScrollEndWhenPlayingState(private val activePosition: Int) : UIState {

    override fun playOnBind(position: Int): Boolean {
        // Compares against the position captured when this state was built, not the one later
        // passed to next.
        return position == activePosition
    }

    override fun getButtonState(activeItemPosition: Int, position: Int): PlayButtonState {
        // Unlike playOnBind, this uses the active position supplied by the caller.
        return if (position == activeItemPosition) {
            PlayButtonState.COUNTDOWN
        } else PlayButtonState.NOT_SHOWN
    }

    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState {
        return when (action) {
            UIAction.LOAD -> ContinuousPlayPlayingState()
            UIAction.LOAD_CANCELLED -> ContinuousPlayPlayCancelledState()
            // Here activePosition is the next argument, which hides the stored field. False marks
            // playback as not running, so the next SCROLL_END comes back to this state rather than
            // resuming.
            UIAction.SCROLL_START -> return ContinuousPlayScrollStartWhenPlayingState(activePosition, false)
            UIAction.BACKGROUNDED -> ContinuousPlayBackgroundedState()
            UIAction.SCROLL_END,
            UIAction.END -> throw NoOpAction(this, action)
            else -> throw IllegalAction(this, action)
        }
    }

    override fun actionOnStateChange(): Int {
        return UIState.ACTION_PLAY
    }
}
