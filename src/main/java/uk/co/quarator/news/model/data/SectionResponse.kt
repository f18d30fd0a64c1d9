/*
 * Named group of topics, nested in the search response's sections.
 */
package uk.co.quarator.news.model.data

import androidx.annotation.Keep

@Keep
data class SectionResponse(
    val name: String,
    val topics: List<SearchTopicResponse>
)
