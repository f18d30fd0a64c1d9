/*
 * Deprecated index payload with required data, metadata and linked article ids, nullable
 * analytics, and lastUpdated defaulting to zero.
 */
package uk.co.quarator.rubik.indexinteractor.model

@Deprecated(message = "To be replaced by corresponding usecases model")
data class IndexResponse(
    val indexData: List<IndexData>,
    val metadata: Metadata,
    val analytics: Analytics?,
    val linkedArticleIds: List<String>,
    val lastUpdated: Long = 0
)
