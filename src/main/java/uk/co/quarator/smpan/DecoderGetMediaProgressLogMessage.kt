/*
 * Reads decoder.mediaProgress when the text is built, not when the message is constructed.
 */
package uk.co.quarator.smpan

internal class DecoderGetMediaProgressLogMessage(decoder: Decoder) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Get Media Progress: " + decoder.mediaProgress
    }
}
