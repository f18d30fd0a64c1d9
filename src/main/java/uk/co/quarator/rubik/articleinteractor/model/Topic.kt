/*
 * Immutable pair of an optional topic name and optional link.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class Topic(
    val name: String?,
    val link: Link?
)
