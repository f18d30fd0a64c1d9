/*
 * Immutable record of an item's identity, links, analytics and advertising permission; every field
 * except id is nullable.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class Metadata(
    val id: String = "",
    val type: String? = null,
    val name: String? = null,
    val homeIndex: String? = null,
    val shareUrl: String? = null,
    val analytics: Analytics? = null,
    val allowAdvertising: Boolean? = null
)
