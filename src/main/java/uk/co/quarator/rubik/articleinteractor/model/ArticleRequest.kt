/*
 * Request that identifies a single article by its id.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class ArticleRequest(
    val id: String
)
