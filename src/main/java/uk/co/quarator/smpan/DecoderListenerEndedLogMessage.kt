/*
 * Extends DecoderLogMessage rather than the listener base; its event label is constant.
 */
package uk.co.quarator.smpan

internal class DecoderListenerEndedLogMessage(decoder: Decoder) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Ended"
    }
}
