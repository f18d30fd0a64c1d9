/*
 * Gallery images as ArticleData, with the active image index defaulting to zero.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class ArticleGalleryResponse(
    val images: List<ArticleData>,
    val activeImageIndex: Int = 0
)
