/*
 * Declares the Room queries on read_content: inserts that replace, a single-row lookup, a stream
 * of one user's recent reads, and a timestamp-based delete.
 */
package uk.co.quarator.chrysalis.readstate.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Observable
import uk.co.quarator.chrysalis.readstate.data.room.entity.ReadContentEntity

@Dao
interface ReadContentDao {

    /**
     * The primary key is user plus content, so marking the same item read again overwrites its
     * timestamp instead of adding a row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(readContentEntity: ReadContentEntity): Completable

    @Query(
        """
        SELECT * FROM read_content 
        WHERE content_id LIKE :contentId 
        AND user_id LIKE :hashedUserId 
        LIMIT 1
        """
    )
    fun getReadStateForContent(contentId: String, hashedUserId: String): ReadContentEntity?

    @Query(
        "SELECT * FROM (SELECT * FROM read_content WHERE user_id = :userId ORDER BY read_timestamp DESC LIMIT 100) ORDER BY read_timestamp ASC"
    )
    /**
     * Returns the 100 newest reads at most, oldest read first.
     */
    fun getAllReadContentForUser(userId: String): Observable<List<ReadContentEntity>>

    /**
     * Rows from all users are checked, and a row whose timestamp equals the cutoff is kept.
     */
    @Query("DELETE FROM read_content WHERE read_timestamp < :olderThan")
    fun deleteReadContentOlderThan(olderThan: Long): Completable
}
