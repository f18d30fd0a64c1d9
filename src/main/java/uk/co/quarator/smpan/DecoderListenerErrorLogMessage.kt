/*
 * Public decoder log message whose event label is a constant error string.
 */
package uk.co.quarator.smpan

class DecoderListenerErrorLogMessage(decoder: Decoder) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Error"
    }
}
