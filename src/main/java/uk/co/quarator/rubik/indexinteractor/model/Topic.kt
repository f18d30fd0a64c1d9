/*
 * Names a topic with an optional link, which may be null.
 */
package uk.co.quarator.rubik.indexinteractor.model

@Deprecated("To be replaced by corresponding usecases model")
data class Topic(
    val name: String,
    val link: Link?
)
