/*
 * Deprecated analytics holder in which every field is nullable and defaults to null, so callers
 * may supply any subset.
 */
package uk.co.quarator.rubik.indexinteractor.model

@Deprecated(message = "To be replaced by corresponding usecases model")
data class Analytics(
    val counterName: String? = null,
    val section: String? = null,
    val contentId: String? = null,
    val contentType: String? = null,
    val pageTitle: String? = null,
    val producer: String? = null
)
