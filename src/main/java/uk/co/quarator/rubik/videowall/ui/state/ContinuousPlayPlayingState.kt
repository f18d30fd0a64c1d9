/*
 * Models continuous play while an item is playing, and no item shows a play button. The next
 * method maps each UI action to the state that follows, and actions that don't fit this state
 * throw one of the view model's action exceptions. The mNewSession flag only affects what is
 * reported to stats.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.DuplicateAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

data class ContinuousPlayPlayingState @JvmOverloads constructor(private val mNewSession: Boolean = true) : UIState {

    override fun getStatsAction(): UIState.StatsAction {
        // Only a fresh session reports PLAY_BUTTON. The scroll-start-when-playing state rebuilds
        // this state with false when a scroll ends back on the item that was still playing, so a
        // resume is not counted again.
        return if (mNewSession) UIState.StatsAction.PLAY_BUTTON else UIState.StatsAction.NONE
    }

    override fun getButtonState(activeItemPosition: Int, position: Int): PlayButtonState {
        return PlayButtonState.NOT_SHOWN
    }

    override fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState {
        return when (action) {
            UIAction.PAUSE -> ContinuousPlayPausedState()
            // True records that playback was running, so a scroll that ends on this same active
            // position can resume without a new stats event.
            UIAction.SCROLL_START -> ContinuousPlayScrollStartWhenPlayingState(activePosition, true)
            // Any nextPosition other than -1, such as 0 or 5, leads to the next-item transition
            // instead.
            UIAction.END -> {
                // if there are no more playable items, mark play cancelled
                if (nextPosition == -1) {
                    ContinuousPlayPlayCancelledState()
                } else ContinuousPlayNextItemTransition()
            }
            UIAction.SCROLL_END,
            UIAction.LOAD -> throw DuplicateAction(this, action)
            UIAction.PLAY -> throw NoOpAction(this, action)
            UIAction.BACKGROUNDED -> ContinuousPlayBackgroundedState()
            else -> throw IllegalAction(this, action)
        }
    }
}
