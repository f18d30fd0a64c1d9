/*
 * State after a load was cancelled, with the play button hidden. A new LOAD starts a fresh playing
 * session. Scrolling or backgrounding move on, and END or a repeated SCROLL_END throw exceptions
 * for this state and action.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.UIAction.*

class AutoPlayPlayCancelledState : UIState {
    override fun getButtonState(activeItemPosition: Int, position: Int) = PlayButtonState.NOT_SHOWN
    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState =
            when (action) {
                LOAD -> AutoPlayPlayingState()
                // An END arriving after cancellation is classed as a no-op.
                END -> throw StateManagingViewModel.NoOpAction(this, action)
                // There is no playing item to remember, so -1 is passed.
                SCROLL_START -> AutoPlayScrollStartWhenPausedState(-1)
                SCROLL_END -> throw StateManagingViewModel.DuplicateAction(this, action)
                BACKGROUNDED -> AutoPlayBackgroundedState()
                else -> throw StateManagingViewModel.IllegalAction(this, action)
            }
}
