/*
 * Decoder log message with a constant event label for attaching a surface.
 */
package uk.co.quarator.smpan

internal class DecoderAttachSurfaceLogMessage(decoder: Decoder) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Attach Surface"
    }
}
