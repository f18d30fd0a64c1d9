/*
 * Captures the seek position at construction and prints it in the event text.
 */
package uk.co.quarator.smpan

internal class DecoderSeekLogMessage(decoder: Decoder, private val position: Long) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Seek position: $position"
    }
}
