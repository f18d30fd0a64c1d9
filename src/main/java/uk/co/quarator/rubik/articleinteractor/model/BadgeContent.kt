/*
 * Badge with a numeric or textual type, optional LIVE style and optional value.
 */
package uk.co.quarator.rubik.articleinteractor.model

data class BadgeContent(
    val type: Type,
    val style: Style?,
    val value: String?
) {
    enum class Type {
        NUMERIC, TEXTUAL
    }

    enum class Style {
        LIVE
    }
}
