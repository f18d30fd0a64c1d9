/*
 * Public decoder log message whose event text is a fixed release label.
 */
package uk.co.quarator.smpan

class DecoderReleaseLogMessage(decoder: Decoder) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Release"
    }
}
