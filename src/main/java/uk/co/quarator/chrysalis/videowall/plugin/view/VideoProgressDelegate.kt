/*
 * Declares one check: whether something at a given integer position has started.
 */
package uk.co.quarator.chrysalis.videowall.plugin.view

interface VideoProgressDelegate {
    fun hasStarted(position: Int): Boolean
}
