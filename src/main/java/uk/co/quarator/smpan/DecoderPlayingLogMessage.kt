/*
 * The event part is the fixed text Play for a decoder log message.
 */
package uk.co.quarator.smpan

internal class DecoderPlayingLogMessage(decoder: Decoder) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Play"
    }
}
