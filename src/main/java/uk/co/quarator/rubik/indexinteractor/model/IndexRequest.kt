/*
 * Deprecated request model that carries only the string id of an index.
 */
package uk.co.quarator.rubik.indexinteractor.model

@Deprecated(message = "To be replaced by corresponding usecases model")
data class IndexRequest(
    val id: String
)
