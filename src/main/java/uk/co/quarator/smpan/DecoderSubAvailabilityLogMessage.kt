/*
 * Decoder log message with a fixed sub availability label and no availability value.
 */
package uk.co.quarator.smpan

internal class DecoderSubAvailabilityLogMessage(decoder: Decoder) : DecoderLogMessage(decoder) {
    override fun createLogMessageEvent(): String {
        return "Sub Availability"
    }
}
