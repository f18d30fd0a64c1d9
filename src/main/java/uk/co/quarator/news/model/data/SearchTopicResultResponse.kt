package uk.co.quarator.news.model.data

import androidx.annotation.Keep

@Keep
data class SearchTopicResultResponse(
    val id: String,
    val name: String,
    val alt: List<String>?,
    val dis: String?
) {

    companion object {

        /**
         * Real scores are never negative, so this sorts below every match.
         */
        const val NO_MATCH = -1.0
    }

    /**
     * The query arrives lowercased and trimmed; a null alt list never matches.
     */
    private fun matchAlt(query: String) = alt?.any { it.lowercase().startsWith(query) } ?: false

    fun calculateRank(query: String): Double {
        val name = name.lowercase().trim()
        val searchQuery = query.lowercase().trim()
        // The query must appear as whole words somewhere in the name
        val match = Regex(".*\\b" + Regex.escape(searchQuery) + "\\b.*")
        // The first branch that holds wins, so a name matching several rules gets the earlier one.
        val topicRank =
            when {
                name == searchQuery -> TopicRank.EXACT_MATCH
                match.matches(name) -> TopicRank.CONTAINS_WHOLE_WORDS
                name.startsWith(searchQuery) -> TopicRank.START_WITH
                name.contains(searchQuery) -> TopicRank.CONTAINS
                matchAlt(searchQuery) -> TopicRank.ALTERNATIVE_NAMES
                else -> null
            }
        return topicRank?.let {
            // The length ratio breaks ties within a tier. For example, "world" in "world cup"
            // scores 3 + 5/9 ≈ 3.56. An alternative name may match a query longer than the name, so
            // the ratio is kept to 1 at most.
            searchQuery.length.toDouble() / maxOf(name.length, searchQuery.length) + it.rank
        } ?: NO_MATCH
    }
}
