/*
 * Extends DecoderLogMessage; its event text is a constant ready label.
 */
package uk.co.quarator.smpan

internal class DecoderListenerReadyLogMessage(decoder: Decoder) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Ready"
    }
}
