package uk.co.quarator.news.model.mapper

import javax.inject.Inject

import uk.co.quarator.news.model.SearchTopicResult
import uk.co.quarator.news.model.data.SearchTopicResultResponse

class SearchResultsMapper @Inject constructor() {
    /**
     * Results whose rank is -1 are dropped, and the rest are ordered by rank, highest first. Results
     * with equal rank keep their original order.
     */
    fun map(query: String, response: List<SearchTopicResultResponse>) =
        response.map { it.calculateRank(query) to it }
            .filter { (rank, _) -> rank != SearchTopicResultResponse.NO_MATCH }
            .sortedByDescending { (rank, _) -> rank }
            .map { (_, value) -> SearchTopicResult(value.id, value.name, value.alt, value.dis) }
}
