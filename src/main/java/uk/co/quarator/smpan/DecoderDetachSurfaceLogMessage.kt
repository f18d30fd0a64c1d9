/*
 * Fixed event label for a decoder log entry about detaching a surface.
 */
package uk.co.quarator.smpan

internal class DecoderDetachSurfaceLogMessage(decoder: Decoder) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Detach Surface"
    }
}
