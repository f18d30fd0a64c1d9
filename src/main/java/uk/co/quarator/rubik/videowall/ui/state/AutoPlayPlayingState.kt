/*
 * Playing state of the autoplay machine, and the hub most other states return to. As a data class,
 * two instances are equal exactly when mNewSession matches. The default true marks a new session
 * and reports PLAY_BUTTON to stats, while resumes pass false and report NONE.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.ui.state.UIState.StatsAction
import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.UIAction.*

data class AutoPlayPlayingState(private val mNewSession: Boolean = true) : UIState {
    override fun getStatsAction(): UIState.StatsAction = if (mNewSession) StatsAction.PLAY_BUTTON else StatsAction.NONE
    override fun getButtonState(activeItemPosition: Int, position: Int) = PlayButtonState.NOT_SHOWN
    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState =
            when (action) {
                // LOAD and PLAY while already playing are duplicates and throw.
                LOAD -> throw StateManagingViewModel.DuplicateAction(this, action)
                PLAY -> throw StateManagingViewModel.DuplicateAction(this, action)
                PAUSE -> AutoPlayPausedState()
                SCROLL_START -> AutoPlayScrollStartWhenPlayingState(activePosition)
                SCROLL_END -> throw StateManagingViewModel.DuplicateAction(this, action)
                // nextPosition -1 means nothing follows, so the session ends. Any other value,
                // e.g. 5, goes to the transition state, which asks for a scroll to the next item
                // and playback.
                END -> if (nextPosition == -1) AutoPlaySessionEndState() else AutoPlayNextItemTransitionState()
                BACKGROUNDED -> AutoPlayBackgroundedState()
                else -> throw StateManagingViewModel.IllegalAction(this, action)
            }
}
