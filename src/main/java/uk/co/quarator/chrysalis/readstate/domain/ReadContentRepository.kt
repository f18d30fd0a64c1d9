/*
 * Defines the storage operations that the read-state use cases rely on: inserting a record,
 * observing one user's records, and deleting records by age.
 */
package uk.co.quarator.chrysalis.readstate.domain

import io.reactivex.Completable
import io.reactivex.Observable

interface ReadContentRepository {

    fun deleteOlderThan(timeOneMonthAgo: Long): Completable

    fun insert(readContent: ReadContent): Completable

    fun observeAll(userId: String): Observable<List<ReadContent>>
}
