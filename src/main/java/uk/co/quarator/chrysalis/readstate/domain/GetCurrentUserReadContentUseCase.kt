/*
 * Declares how callers observe the signed-in user's list of read content as a stream.
 */
package uk.co.quarator.chrysalis.readstate.domain

import io.reactivex.Observable

interface GetCurrentUserReadContentUseCase {
    fun observeReadContents(): Observable<List<ReadContent>>
}
