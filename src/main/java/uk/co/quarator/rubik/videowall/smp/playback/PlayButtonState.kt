/*
 * Display modes for PlayButton; UNKNOWN leaves its current views unchanged.
 */
package uk.co.quarator.rubik.videowall.smp.playback

enum class PlayButtonState(state: Int) {
    UNKNOWN(-1),
    NOT_SHOWN(0),
    PLAY(1),
    COUNTDOWN(2)
}
