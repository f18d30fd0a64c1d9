/*
 * Declares the contract for deleting old read-content records, reported as a Completable.
 */
package uk.co.quarator.chrysalis.readstate.domain

import io.reactivex.Completable

interface CleanupOldReadContentUseCase {
    fun cleanUp(): Completable
}
