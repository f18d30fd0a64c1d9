/*
 * Constant event label for a decoder log entry about cancelling a load.
 */
package uk.co.quarator.smpan

internal class DecoderCancelLoadLogMessage(decoder: Decoder) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Cancel Load"
    }
}
