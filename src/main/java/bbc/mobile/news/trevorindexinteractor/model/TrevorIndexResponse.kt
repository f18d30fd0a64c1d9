/*
 * Holds the top-level fields of a parsed index response, where analytics and relations are
 * nullable lists that may be absent.
 */
package bbc.mobile.news.trevorindexinteractor.model

import androidx.annotation.Keep

@Keep //ProGuard
data class TrevorIndexResponse(
    val id: String,
    val format: String,
    val lastUpdated: Long,
    val language: String,
    val name: String,
    val site: String,
    val iStatsCounter: String,
    val analytics: List<TrevorAnalytics>?,
    val allowAdvertising: Boolean,
    val relations: List<Relation>?
)
