/*
 * Converts between the stored entity and the domain value, keeping the read time as epoch
 * milliseconds in storage and as a Date in the domain.
 */
package uk.co.quarator.chrysalis.readstate.data.room.entity

import uk.co.quarator.chrysalis.readstate.domain.ReadContent
import java.util.Date

fun ReadContentEntity.toDomain() =
    ReadContent(
        userId = userId,
        contentId = contentId,
        readTimestamp = Date(readTimestamp)
    )

fun ReadContent.toEntity() =
    ReadContentEntity(
        userId = userId,
        contentId = contentId,
        readTimestamp = readTimestamp.time
    )
