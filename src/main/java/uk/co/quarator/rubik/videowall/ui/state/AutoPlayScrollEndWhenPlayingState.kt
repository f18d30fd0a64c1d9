/*
 * State after a scroll finishes during playback. Entering it asks for playback, with the button
 * hidden. LOAD moves to a fresh playing session, a cancelled load to the cancelled state, and
 * another scroll back to scrolling.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.UIAction.*

class AutoPlayScrollEndWhenPlayingState : UIState {
    override fun actionOnStateChange() = UIState.ACTION_PLAY
    override fun getButtonState(activeItemPosition: Int, position: Int) = PlayButtonState.NOT_SHOWN
    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState = when (action) {
        LOAD -> AutoPlayPlayingState()
        SCROLL_START -> AutoPlayScrollStartWhenPlayingState(activePosition)
        LOAD_CANCELLED -> AutoPlayPlayCancelledState()
        BACKGROUNDED -> AutoPlayBackgroundedState()
        // Both a repeated scroll end and an item end are no-ops here.
        SCROLL_END, END -> throw StateManagingViewModel.NoOpAction(this, action)
        else -> throw StateManagingViewModel.IllegalAction(this, action)
    }
}
