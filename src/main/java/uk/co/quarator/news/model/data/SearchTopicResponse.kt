/*
 * Section topic entry read by Gson; @Keep stops shrinking renaming fields.
 */
package uk.co.quarator.news.model.data

import androidx.annotation.Keep

@Keep
data class SearchTopicResponse(
    val id: String,
    val name: String
)
