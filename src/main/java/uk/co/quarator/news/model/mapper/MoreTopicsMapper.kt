/*
 * Maps the "More Topics" section's topics to search topics by id and name, or returns an empty
 * list when it is absent.
 */
package uk.co.quarator.news.model.mapper

import javax.inject.Inject

import uk.co.quarator.news.model.SearchTopic
import uk.co.quarator.news.model.data.SectionResponse

class MoreTopicsMapper @Inject constructor() {
    fun map(response: List<SectionResponse>) = response.firstOrNull {
        it.name == "More Topics"
    }?.topics?.map { SearchTopic(it.id, it.name) }
            ?: emptyList()

    companion object
}
