/*
 * Room entity with primary key uid and nullable first_name and last_name columns.
 */
package uk.co.quarator.chrysalis.discovery.di.modules

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ReadState(
    @PrimaryKey val uid: Int,
    @ColumnInfo(name = "first_name") val firstName: String?,
    @ColumnInfo(name = "last_name") val lastName: String?
)
