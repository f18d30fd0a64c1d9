/*
 * Base class for decoder listener log messages. createLogMessage puts the decoder's toString in
 * front of the subclass's event text. Any two instances compare equal, whatever their decoder or
 * subclass.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.logging.Logger

internal abstract class DecoderLogListenerMessage(var decoder: Decoder) : Logger.LogMessage {
    override fun createLogMessage(): String {
        return "Decoder Log Listener ($decoder): ${createLogMessageEvent()}"
    }

    abstract fun createLogMessageEvent(): String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecoderLogListenerMessage) return false
        return true
    }
}
