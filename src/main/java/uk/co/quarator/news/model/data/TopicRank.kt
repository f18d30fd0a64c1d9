/*
 * Match tiers for calculateRank, which adds rank to a length ratio.
 */
package uk.co.quarator.news.model.data

enum class TopicRank(val rank: Int) {
    EXACT_MATCH(4), CONTAINS_WHOLE_WORDS(3), START_WITH(2), CONTAINS(1), ALTERNATIVE_NAMES(0)
}
