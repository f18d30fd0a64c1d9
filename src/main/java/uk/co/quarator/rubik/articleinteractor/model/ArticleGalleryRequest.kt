/*
 * Identifies a gallery by id, with an optional nullable index id.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class ArticleGalleryRequest(
    val id: String,
    val indexId: String?
)
