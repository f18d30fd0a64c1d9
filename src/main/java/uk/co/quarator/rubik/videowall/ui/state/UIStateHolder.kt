/*
 * Exposes the current UIState of whatever implements it.
 */
package uk.co.quarator.rubik.videowall.ui.state

interface UIStateHolder {
    val state: UIState
}
