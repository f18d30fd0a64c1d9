/*
 * One item reached through a Relation. Because it can hold its own relations, content can nest as
 * a tree. lastUpdated defaults to 0, isLive to false and isAvailable to true.
 */
package bbc.mobile.news.videowallinteractor.model

import androidx.annotation.Keep

@Keep
class RelationContent constructor(
    val type: String,
    val lastUpdated: Long = 0L,
    val name: String,
    val summary: String?,
    val format: String?,
    val externalId: String,
    val isLive: Boolean = false,
    val isAvailable: Boolean = true,
    val relations: List<Relation>,
    val guidance: String?,
    val secondaryType: String?,
    val href: String?,
    val iChefUrl: String?,
    val shareUrl: String?,
    val id: String
)
