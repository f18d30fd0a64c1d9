package uk.co.quarator.news.model.mapper

import javax.inject.Inject

import uk.co.quarator.news.model.SearchTopicResult
import uk.co.quarator.news.model.data.SearchTopicResultResponse

class SearchResultsMapper @Inject constructor() {
    /**
     * Results whose rank is -1 are dropped, and the rest are ordered by rank, highest first. Ranks
     * are map keys, so results with equal rank keep only the last one.
     */
    fun map(query: String, response: List<SearchTopicResultResponse>) =
        response.associateBy { it.calculateRank(query) }
            .filter { (rank, _) -> rank != -1.toDouble() }
            .toSortedMap(Comparator<Double> { lhs, rhs -> rhs.compareTo(lhs)})
            .map { (_, value) -> SearchTopicResult(value.id, value.name, value.alt, value.dis) }
}
