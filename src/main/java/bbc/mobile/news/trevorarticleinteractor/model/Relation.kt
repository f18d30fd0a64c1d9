/*
 * Links a primary and secondary type string to a RelationContent value.
 */
package bbc.mobile.news.trevorarticleinteractor.model

import androidx.annotation.Keep

@Keep
data class Relation(val primaryType: String, val secondaryType: String, val content: RelationContent)
