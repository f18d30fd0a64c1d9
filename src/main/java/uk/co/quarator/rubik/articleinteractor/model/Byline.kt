/*
 * Deprecated byline with optional name, image URL and function text.
 */
package uk.co.quarator.rubik.articleinteractor.model

@Deprecated("To be replaced in unified schema by contents of PostByline")
data class Byline(
    val name: String?,
    val imageUrl: String?,
    val function: String?
)
