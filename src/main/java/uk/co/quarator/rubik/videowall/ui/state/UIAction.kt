package uk.co.quarator.rubik.videowall.ui.state

/**
 * What happened on the video wall: a player event, a scroll, a cancelled countdown or the screen
 * going to the background.
 */
enum class UIAction {
    LOAD,
    PLAY,
    PAUSE,
    END,
    SCROLL_START,
    SCROLL_END,
    LOAD_CANCELLED,
    BACKGROUNDED
}
