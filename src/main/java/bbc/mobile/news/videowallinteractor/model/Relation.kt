/*
 * A typed link to nested RelationContent, used in the relation lists of both responses and
 * content.
 */
package bbc.mobile.news.videowallinteractor.model

import androidx.annotation.Keep

@Keep
data class Relation constructor(
    val primaryType: String,
    val secondaryType: String,
    val content: RelationContent
)
