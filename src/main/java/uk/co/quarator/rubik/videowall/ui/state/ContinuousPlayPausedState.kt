/*
 * Represents continuous play while paused: no item shows a play button, and the stats action is
 * PAUSE. LOAD or PLAY resumes playing, a second PAUSE raises NoOpAction, and backgrounding moves
 * to the backgrounded state.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class ContinuousPlayPausedState : UIState {
    override fun getButtonState(activeItemPosition: Int, position: Int) = PlayButtonState.NOT_SHOWN

    override fun getStatsAction() = UIState.StatsAction.PAUSE

    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState {
        return when (action) {
            UIAction.LOAD -> ContinuousPlayPlayingState()

            // PLAY passes mNewSession = false; LOAD uses the default.
            UIAction.PLAY -> ContinuousPlayPlayingState(mNewSession = false)

            UIAction.PAUSE -> throw NoOpAction(this, action)

            // Records the current active position as the item where scrolling began, unlike the
            // transition and cancelled states, which pass -1.
            UIAction.SCROLL_START -> ContinuousPlayScrollStartWhenPausedState(activePosition)

            UIAction.SCROLL_END -> throw NoOpAction(this, action)

            UIAction.BACKGROUNDED -> ContinuousPlayBackgroundedState()

            else -> throw IllegalAction(this, action)
        }
    }
}
