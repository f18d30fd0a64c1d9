/*
 * A content item of markup entries plus an ordering whose string value equals the constant's name.
 */
package uk.co.quarator.rubik.abl.model

import androidx.annotation.Keep

@Keep
data class ContentList(val listItems: List<Markup>, val ordering: Ordering) : ContentItem {

    enum class Ordering(val value: String) {
        ORDERED("ORDERED"),
        UNORDERED("UNORDERED")
    }
}
