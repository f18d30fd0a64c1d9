/*
 * Immutable search result: id, name, nullable alt list and dis.
 */
package uk.co.quarator.news.model

data class SearchTopicResult(
    val id: String,
    val name: String,
    val alt: List<String>?,
    val dis: String?
)
