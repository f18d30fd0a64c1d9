/*
 * Data class holding one whole article: its body string, the Relation entries it links in a
 * mutable ArrayList, identifiers such as urn and eTag, and optional analytics; only lastUpdated
 * has a default, of zero.
 */
package bbc.mobile.news.trevorarticleinteractor.model

import androidx.annotation.Keep

@Keep
data class TrevorArticleResponse(
    val id: String,
    val type: String,
    val format: String,
    val language: String,
    val lastUpdated: Long = 0,
    val site: String,
    val name: String,
    val summary: String,
    val shortName: String,
    val iStatsCounter: String,
    val allowAdvertising: Boolean,
    val body: String,
    val relations: ArrayList<Relation>,
    val urn: String,
    val shareUrl: String,
    val eTag: String,
    val analytics: List<TrevorAnalytics>?
)
