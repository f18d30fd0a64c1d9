/*
 * Holds a random UUID string as the session identifier. It is set at construction and stays fixed
 * until newSessionStarted() replaces it with a fresh one, so getIdentifier() returns the same
 * value between those calls.
 */
package uk.co.quarator.smpan.avmonitoring

import java.util.UUID

public class UUIDSessionIdentifierProvider : SessionIdentifierProvider {
    private var identifier: String

    init {
        this.identifier = generateIdentifier()
    }

    fun generateIdentifier(): String {
        return UUID.randomUUID().toString()
    }

    public override fun getIdentifier(): String {
        return identifier
    }

    public override fun newSessionStarted() {
        identifier = generateIdentifier()
    }
}
