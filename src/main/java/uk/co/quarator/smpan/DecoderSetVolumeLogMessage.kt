/*
 * Set Volume label only; the volume value itself is not included.
 */
package uk.co.quarator.smpan

internal class DecoderSetVolumeLogMessage(decoder: Decoder) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Set Volume"
    }
}
