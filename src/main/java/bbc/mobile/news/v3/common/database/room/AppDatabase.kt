/*
 * Declares the Room database that holds the topic_metrics table and exposes its data access
 * object.
 */
package bbc.mobile.news.v3.common.database.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = arrayOf(MetricsDatabaseModel::class), version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun metricsDao(): MetricsDao
}
