/*
 * Per-position playback handle that follows active-position and UI-state changes and starts or
 * stops playback.
 */
package uk.co.quarator.rubik.videowall.smp.playback

import uk.co.quarator.rubik.videowall.ui.state.UIState

interface PlaySession {

    fun notifyActivePositionChange(position: Int)

    fun notifyUIStateChange(uiState: UIState)

    fun start()

    fun startTriggered()

    fun stop()
}
