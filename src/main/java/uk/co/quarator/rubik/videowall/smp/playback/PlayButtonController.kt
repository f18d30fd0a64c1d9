package uk.co.quarator.rubik.videowall.smp.playback

interface PlayButtonController {

    /**
     * In PlayButton, every assignment also stops a running countdown.
     */
    var state: PlayButtonState

    /**
     * Start playback, after the countdown where one is shown
     */
    fun play(playAction: () -> Unit)

    /**
     * Stop and reset a running countdown
     */
    fun cancel()

    /**
     * Notify when play was triggered by the user
     */
    fun startTriggered()

    /**
     * False blocks taps on the button and true lets them through again.
     */
    fun setRespondToClicks(respondToClicks: Boolean)

}
