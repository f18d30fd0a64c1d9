/*
 * State after a scroll finishes while playback was paused. It shows the PLAY button and reports
 * nothing to stats. LOAD starts a fresh session, and further scrolls or backgrounding move on.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.UIAction.*

class AutoPlayScrollEndWhenPausedState : UIState {
    // PLAY whatever the positions passed.
    override fun getButtonState(activeItemPosition: Int, position: Int) = PlayButtonState.PLAY
    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState = when (action) {
        LOAD -> AutoPlayPlayingState()
        SCROLL_START -> AutoPlayScrollStartWhenPausedState(-1)
        BACKGROUNDED -> AutoPlayBackgroundedState()
        SCROLL_END -> throw StateManagingViewModel.DuplicateAction(this, action)
        // END here is a no-op, not an illegal action.
        END -> throw StateManagingViewModel.NoOpAction(this, action)
        else -> throw StateManagingViewModel.IllegalAction(this, action)
    }
}
