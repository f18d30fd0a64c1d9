/*
 * Article content as a list of ArticleData components plus its Metadata.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class ArticleResponse(
    val components: List<ArticleData>,
    val metadata: Metadata
)
