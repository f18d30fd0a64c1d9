/*
 * Declares the contract for recording that one content item has been read.
 */
package uk.co.quarator.chrysalis.readstate.domain

import io.reactivex.Completable

interface MarkContentReadUseCase {
    fun markContentAsRead(contentId: String): Completable
}
