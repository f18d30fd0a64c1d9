/*
 * Contract for reading the current session identifier and rotating it when a new session starts.
 */
package uk.co.quarator.smpan.avmonitoring

public interface SessionIdentifierProvider {
    fun getIdentifier(): String
    fun newSessionStarted()
}
