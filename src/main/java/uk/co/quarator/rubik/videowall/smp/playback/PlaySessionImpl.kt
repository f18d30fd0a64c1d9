/*
 * Links one adapter position to a player and its play button. The button's state comes from the UI
 * state, the active position and this position, and clicks are accepted only while this position
 * is active.
 */
package uk.co.quarator.rubik.videowall.smp.playback

import uk.co.quarator.rubik.videowall.ui.state.UIState
import uk.co.quarator.smpan.SMPCommandable
import uk.co.quarator.smpan.media.PlayRequest

class PlaySessionImpl(
    private val smp: SMPCommandable,
    private val playRequest: PlayRequest,
    private val buttonController: PlayButtonController,
    private val position: Int,
    private var uiState: UIState,
    private var activePosition: Int) : PlaySession {

    /**
     * Runs at construction, so the button gets its first state and click setting before any other
     * call.
     */
    init {
        notifyActivePositionChange(activePosition)
    }

    private fun updateButtonState() {
        buttonController.state = uiState.getButtonState(activePosition, position)
    }

    override fun notifyActivePositionChange(position: Int) {
        this.activePosition = position
        updateButtonState()
        buttonController.setRespondToClicks(this.position == activePosition)
    }

    override fun notifyUIStateChange(uiState: UIState) {
        this.uiState = uiState
        updateButtonState()
    }

    override fun start() {
        // The player is loaded and played only when the button runs this action, for example after
        // the countdown ends.
        buttonController.play {
            smp.load(playRequest)
            smp.play()
        }
    }

    override fun startTriggered() {
        buttonController.startTriggered()
    }

    override fun stop() {
        // Cancel comes first so a pending countdown cannot start playback after the player is
        // stopped.
        buttonController.cancel()
        smp.stop()
    }
}
