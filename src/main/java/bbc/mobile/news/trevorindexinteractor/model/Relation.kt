/*
 * Links content to a primary and secondary type, preserved by @Keep.
 */
package bbc.mobile.news.trevorindexinteractor.model

import androidx.annotation.Keep

@Keep
data class Relation(
    val primaryType: String,
    val secondaryType: String,
    val content: Content
)
