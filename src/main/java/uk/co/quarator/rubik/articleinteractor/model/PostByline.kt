/*
 * Immutable byline data with nullable name, image and purpose; external defaults to false and link
 * to null.
 */
package uk.co.quarator.rubik.articleinteractor.model

@Deprecated("UR Byline will have all required attributes")
data class PostByline(
    val name: String?,
    val image: ArticleData.Image?,
    val purpose: String?,
    val external: Boolean = false,
    val link: String? = null
)
