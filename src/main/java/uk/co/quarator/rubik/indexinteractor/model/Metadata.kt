/*
 * Pairs a title with an advertising flag that defaults to off.
 */
package uk.co.quarator.rubik.indexinteractor.model

@Deprecated("To be replaced by corresponding usecases model")
data class Metadata(
    val title: String,
    val allowAdvertising: Boolean = false
)
