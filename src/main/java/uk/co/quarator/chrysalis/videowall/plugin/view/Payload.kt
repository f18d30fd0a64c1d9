/*
 * Sealed set of three singleton payloads: play, show countdown and hide countdown.
 */
package uk.co.quarator.chrysalis.videowall.plugin.view

sealed class Payload {
    object Play : Payload()
    object ShowCountdown : Payload()
    object HideCountdown : Payload()
}
