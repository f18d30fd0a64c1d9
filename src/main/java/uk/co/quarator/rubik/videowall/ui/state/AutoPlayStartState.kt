/*
 * Begins autoplay with no play button on any item. LOAD is the only action that moves on, to
 * playing; END raises DuplicateAction, and the scroll and background actions raise NoOpAction.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.DuplicateAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class AutoPlayStartState : UIState {
    override fun getButtonState(activeItemPosition: Int, position: Int): PlayButtonState {
        return PlayButtonState.NOT_SHOWN
    }

    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState {
        return when (action) {
            UIAction.LOAD -> AutoPlayPlayingState()

            UIAction.END -> throw DuplicateAction(this, action)

            UIAction.SCROLL_START -> throw NoOpAction(this, action)

            UIAction.SCROLL_END -> throw NoOpAction(this, action)

            UIAction.BACKGROUNDED -> throw NoOpAction(this, action)

            else -> throw IllegalAction(this, action)
        }
    }

    /**
     * Returns true only for position 0, the first item of the list.
     */
    override fun playOnBind(position: Int) = position == 0
}
