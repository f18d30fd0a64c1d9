/*
 * Defines the Room database holding the read_content entity and hands out one shared instance per
 * process, built lazily on the first call.
 */
package uk.co.quarator.chrysalis.readstate.data.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import uk.co.quarator.chrysalis.readstate.data.room.dao.ReadContentDao
import uk.co.quarator.chrysalis.readstate.data.room.entity.ReadContentEntity

@Database(entities = [ReadContentEntity::class], version = 1, exportSchema = false)
abstract class ReadContentRoomDatabase : RoomDatabase() {

    abstract fun readContentDao(): ReadContentDao

    companion object {
        /**
         * Volatile, so a thread reading outside the lock sees the fully assigned instance.
         */
        @Volatile
        private var instance: ReadContentRoomDatabase? = null

        private val lock = Any()

        /**
         * The unlocked read serves the common case, and the second check inside the lock stops two
         * threads that both saw null from building two databases.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(lock) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context,
                ReadContentRoomDatabase::class.java, "read_content"
            ).build()
    }
}
