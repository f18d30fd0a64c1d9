/*
 * Decoder log message whose event part is a constant label, whatever the decoder's state.
 */
package uk.co.quarator.smpan

internal class DecoderAttachSubsToHolderLogMessage(decoder: Decoder) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Attach Subs To Holder"
    }
}
