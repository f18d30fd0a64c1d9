/*
 * Describes a media entry by its kind and an optional duration.
 */
package uk.co.quarator.rubik.indexinteractor.model

@Deprecated("To be replaced by corresponding usecases model")
data class Media(
    val type: Type,
    val duration: Long?
) {
    enum class Type {
        VIDEO, AUDIO, VIDEO_TEXTUAL, GALLERY, GRID_GALLERY
    }
}
