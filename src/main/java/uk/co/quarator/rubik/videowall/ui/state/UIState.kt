/*
 * Defines what each UI state provides: button state per item position, an action code to run on
 * entering it, the transition for an incoming action, a stats label, and whether binding should
 * start playback. Defaults are no action, `NONE` and no play on bind.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState

interface UIState {
    companion object {
        const val ACTION_NONE = 0
        const val ACTION_PLAY = 2
        const val ACTION_SCROLL_NEXT_AND_PLAY = 3
        const val ACTION_STOP = 4
    }

    fun getButtonState(activeItemPosition: Int, position: Int): PlayButtonState
    fun actionOnStateChange(): Int = ACTION_NONE

    /**
     * Callers treat a throw as a rejected action, leaving the current state in place.
     */
    @Throws(IllegalStateException::class)
    fun next(action: UIAction, activePosition: Int, nextPosition: Int): UIState
    fun getStatsAction(): StatsAction = StatsAction.NONE
    fun playOnBind(position: Int): Boolean = false

    enum class StatsAction(private val label: String) {
        NONE("none"),
        PLAY_BUTTON("play-button"),
        PAUSE("pause"),
        END("end");

        /**
         * Returns the label, not the enum name.
         */
        override fun toString(): String = label
    }
}
