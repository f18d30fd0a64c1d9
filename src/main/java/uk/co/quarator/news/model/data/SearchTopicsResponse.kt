/*
 * Root of the deserialised search reply: nullable sections plus results.
 */
package uk.co.quarator.news.model.data

import androidx.annotation.Keep

@Keep
data class SearchTopicsResponse(
    val sections: List<SectionResponse>?,
    val results: List<SearchTopicResultResponse>
)
