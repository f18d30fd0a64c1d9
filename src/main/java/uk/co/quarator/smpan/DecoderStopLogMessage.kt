/*
 * Decoder log message whose event text is always the stop label.
 */
package uk.co.quarator.smpan

internal class DecoderStopLogMessage(decoder: Decoder) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Stop"
    }
}
