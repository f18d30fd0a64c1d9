/*
 * Holds one content item's identity, links, text, timing, media size, relations, analytics and
 * passport data; nullable fields may be absent, and isLive defaults to false when omitted in
 * Kotlin construction.
 */
package bbc.mobile.news.trevorindexinteractor.model

import androidx.annotation.Keep

@Keep
data class Content(
    val id: String,
    val href: String?,
    val shareUrl: String?,
    val type: String,
    val format: String?,
    val name: String,
    val shortName: String?,
    val summary: String,
    val lastUpdated: Long,
    val site: String,
    val language: String?,
    val duration: Long?,
    val isLive: Boolean = false,
    val relations: List<Relation>,
    val iStatsCounter: String,
    val analytics: List<TrevorAnalytics>?,
    val allowAdvertising: Boolean?,
    val width: Int?,
    val height: Int?,
    val passport: Passport?,
    val aspect_ratio: String?,
    val externalId: String?,
    val iChefUrl: String?
)
