/*
 * Backgrounded state of the autoplay machine. Entering it asks for a stop, and the play button
 * shows PLAY for any item. LOAD or PLAY return to playing, SCROLL_START moves to the
 * scroll-while-playing state, and repeated or meaningless actions throw exceptions naming this
 * state and the action.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.UIAction.*

class AutoPlayBackgroundedState : UIState {
    override fun actionOnStateChange() = UIState.ACTION_STOP
    override fun getButtonState(activeItemPosition: Int, position: Int) = PlayButtonState.PLAY
    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState =
            when (action) {
                LOAD -> AutoPlayPlayingState()
                // Resuming keeps the current session, so the playing state reports no stats action
                // rather than PLAY_BUTTON.
                PLAY -> AutoPlayPlayingState(mNewSession = false)
                BACKGROUNDED -> throw StateManagingViewModel.DuplicateAction(this, action)
                PAUSE, END -> throw StateManagingViewModel.NoOpAction(this, action)
                SCROLL_END -> throw StateManagingViewModel.DuplicateAction(this, action)
                // Passes -1 instead of the caller's activePosition.
                SCROLL_START -> AutoPlayScrollStartWhenPlayingState(-1)
                else -> throw StateManagingViewModel.IllegalAction(this, action)
            }
}
