/*
 * Holds one read event: which user read which content, and when.
 */
package uk.co.quarator.chrysalis.readstate.domain

import java.util.Date

data class ReadContent(
        val userId: String,
        val contentId: String,
        val readTimestamp: Date
)
