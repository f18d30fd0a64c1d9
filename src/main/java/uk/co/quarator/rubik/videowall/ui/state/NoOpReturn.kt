package uk.co.quarator.rubik.videowall.ui.state

/**
 * The value of events that carry nothing.
 */
enum class NoOpReturn {
    NULL
}
