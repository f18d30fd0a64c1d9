/*
 * Constant pause label as the event part of a decoder log message.
 */
package uk.co.quarator.smpan

internal class DecoderPauseLogMessage(decoder: Decoder) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Pause"
    }
}
