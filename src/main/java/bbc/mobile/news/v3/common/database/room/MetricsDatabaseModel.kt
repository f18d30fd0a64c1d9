/*
 * Room entity holding one topic's visit metrics, with one row per cps_id.
 */
package bbc.mobile.news.v3.common.database.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique cps_id index makes MetricsDao.insert replace an existing row with the same cps_id
 * instead of adding a duplicate.
 */
@Entity(tableName = "topic_metrics", indices = [Index(value = ["cps_id"], unique = true)])
class MetricsDatabaseModel {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "name")
    var name: String? = null

    @ColumnInfo(name = "cps_id")
    var cpsId: String? = null

    @ColumnInfo(name = "last_visited")
    var lastVisited: Long = 0

    @ColumnInfo(name = "visit_count")
    var visitCount: Int = 0

    @ColumnInfo(name = "score")
    var score: Int = 0
}
