/*
 * Pairs an action with the active and next list positions read when it was made.
 */
package uk.co.quarator.rubik.videowall.ui.state

data class UIIntent constructor(
    val action: UIAction,
    val activePosition: Int,
    val nextPosition: Int
)
