package uk.co.quarator.rubik.articleinteractor.model

/**
 * Any of the three texts may be null independently.
 */
data class ImageMetadata(
    val altText: String?,
    val caption: String?,
    val copyrightText: String?
)
