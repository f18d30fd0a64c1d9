/*
 * Decoder log message carrying the fixed label for detaching subs from a holder.
 */
package uk.co.quarator.smpan

internal class DecoderDetachSubsFromHolderLogMessage(decoder: Decoder) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Detach Subs From Holder"
    }
}
