/*
 * Adapts the Room DAO to the domain repository, converting entities to domain values on reads and
 * back on writes while passing the DAO's reactive results through unchanged.
 */
package uk.co.quarator.chrysalis.readstate.data

import io.reactivex.Completable
import io.reactivex.Observable
import uk.co.quarator.chrysalis.readstate.data.room.dao.ReadContentDao
import uk.co.quarator.chrysalis.readstate.data.room.entity.toDomain
import uk.co.quarator.chrysalis.readstate.data.room.entity.toEntity
import uk.co.quarator.chrysalis.readstate.domain.ReadContent
import uk.co.quarator.chrysalis.readstate.domain.ReadContentRepository

class ReadContentRoomRepository(private val readContentDao: ReadContentDao) :
    ReadContentRepository {

    /**
     * Each list the DAO emits is converted whole, so the oldest-first order from the query is
     * kept.
     */
    override fun observeAll(userId: String): Observable<List<ReadContent>> =
        readContentDao.getAllReadContentForUser(userId).map { list ->
            list.map { it.toDomain() }
        }

    override fun insert(readContent: ReadContent): Completable = readContentDao.insert(readContent.toEntity())

    /**
     * The cutoff is in epoch milliseconds, the same unit toEntity stores, and is compared against
     * every stored read timestamp.
     */
    override fun deleteOlderThan(timeOneMonthAgo: Long): Completable =
        readContentDao.deleteReadContentOlderThan(timeOneMonthAgo)
}
