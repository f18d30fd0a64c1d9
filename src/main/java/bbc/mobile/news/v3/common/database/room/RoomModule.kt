/*
 * Dagger module that builds AppDatabase from the app-database.db file.
 */
package bbc.mobile.news.v3.common.database.room

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

@Module
class RoomModule {

    @Provides
    fun provideAppDatabase(context: Context): AppDatabase {
        // Each call builds a new database instance, because this provider carries no scope
        // annotation.
        return Room.databaseBuilder(context,
                AppDatabase::class.java, "app-database.db")
                .build()
    }
}
