/*
 * Extends the listener base, so its text gets the decoder listener prefix.
 */
package uk.co.quarator.smpan

internal class DecoderListenerBufferingLogMessage(decoder: Decoder) : DecoderLogListenerMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Buffering"
    }
}
