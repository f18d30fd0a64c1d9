/*
 * Room queries over topic_metrics: read high-scoring rows, look up one row by cps_id, and
 * insert-or-replace.
 */
package bbc.mobile.news.v3.common.database.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MetricsDao {

    /**
     * Rows scoring 5 or less are skipped; scores 3, 9 and 6 return 9 then 6.
     */
    @Query("SELECT * FROM topic_metrics WHERE score > 5  ORDER BY score DESC")
    fun getAll(): List<MetricsDatabaseModel>

    @Query("SELECT * FROM topic_metrics WHERE cps_id = :cpsId")
    fun getByCPSId(cpsId: String): MetricsDatabaseModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: MetricsDatabaseModel)
}
