/*
 * Public decoder log message with a constant load label as its event.
 */
package uk.co.quarator.smpan

class DecoderLoadLogMessage(decoder: Decoder) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Load"
    }
}
