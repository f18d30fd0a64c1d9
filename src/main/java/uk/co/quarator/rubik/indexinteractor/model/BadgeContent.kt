/*
 * Deprecated badge model that pairs a required Type with an optional Style and an optional value
 * string.
 */
package uk.co.quarator.rubik.indexinteractor.model

@Deprecated(message = "To be replaced by corresponding usecases model")
data class BadgeContent(
    val type: Type,
    val style: Style?,
    val value: String?
) {

    enum class Type {
        NUMERIC, TEXTUAL
    }

    enum class Style {
        LIVE, BOXED, GALLERY
    }
}
