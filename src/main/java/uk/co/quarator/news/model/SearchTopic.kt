/*
 * Plain immutable value pairing a search topic's id with its name.
 */
package uk.co.quarator.news.model

data class SearchTopic(
    val id: String,
    val name: String
)
