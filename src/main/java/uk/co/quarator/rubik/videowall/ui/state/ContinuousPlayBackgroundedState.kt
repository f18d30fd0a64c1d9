/*
 * Represents continuous play after it is sent to the background: every item shows a play button,
 * and entering the state asks for ACTION_STOP. LOAD or PLAY goes back to playing, a second
 * BACKGROUNDED raises DuplicateAction, and the other listed actions raise NoOpAction.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.DuplicateAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class ContinuousPlayBackgroundedState : UIState {
    override fun getButtonState(activeItemPosition: Int, position: Int) = PlayButtonState.PLAY

    /**
     * Returns ACTION_STOP on entry, in contrast to the scroll-and-play code that the next-item
     * transition returns.
     */
    override fun actionOnStateChange(): Int {
        return UIState.ACTION_STOP
    }

    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState {
        return when (action) {
            UIAction.END -> throw NoOpAction(this, action)

            // LOAD and PLAY both resume playing, but only PLAY passes mNewSession = false.
            UIAction.LOAD -> ContinuousPlayPlayingState()

            UIAction.PLAY -> ContinuousPlayPlayingState(mNewSession = false)

            UIAction.PAUSE -> throw NoOpAction(this, action)

            UIAction.SCROLL_START -> throw NoOpAction(this, action)

            UIAction.SCROLL_END -> throw NoOpAction(this, action)

            UIAction.BACKGROUNDED -> throw DuplicateAction(this, action)

            else -> throw IllegalAction(this, action)
        }
    }
}
