/*
 * Paused state of the autoplay machine. It reports PAUSE to stats and hides the play button. PLAY
 * resumes, SCROLL_START and BACKGROUNDED leave, and anything else is illegal.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.ui.state.UIState.StatsAction
import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.UIAction.*

class AutoPlayPausedState : UIState {
    override fun getStatsAction(): UIState.StatsAction = StatsAction.PAUSE
    override fun getButtonState(activeItemPosition: Int, position: Int) = PlayButtonState.NOT_SHOWN
    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState = when (action) {
        // Resume continues the same session, so no new PLAY_BUTTON stat is counted.
        PLAY -> AutoPlayPlayingState(mNewSession = false)
        // Carries the real activePosition, where the cancelled and scroll-end-paused states pass
        // -1.
        SCROLL_START -> AutoPlayScrollStartWhenPausedState(activePosition)
        BACKGROUNDED -> AutoPlayBackgroundedState()
        else -> throw StateManagingViewModel.IllegalAction(this, action)
    }
}
