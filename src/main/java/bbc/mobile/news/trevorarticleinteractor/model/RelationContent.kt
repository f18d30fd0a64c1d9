/*
 * Plain class, not a data class, so equality is by identity and there is no copy; it holds one
 * relation's fields, with lastUpdated, width, height and isLive defaulting to zero or false, and
 * nests further Relation entries.
 */
package bbc.mobile.news.trevorarticleinteractor.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class RelationContent(
    val id: String,
    val href: String,
    val type: String,
    val lastUpdated: Long = 0,
    val name: String,
    val shortName: String,
    val summary: String?,
    val width: Int = 0,
    val height: Int = 0,
    val altText: String?,
    val caption: String?,
    val copyrightHolder: String?,
    val function: String?,
    val title: String?,
    val thumbnailUrl: String?,
    val embedLink: String?,
    val duration: Long?,
    val isLive: Boolean = false,
    val externalId: String,
    val relations: List<Relation>,
    val guidance: String?,
    val urn: String?,
    val secondaryType: String?,
    val language: String?,
    val format: String?,
    val site: String?,
    val iChefUrl: String?,
    val allowAdvertising: Boolean?,
    val shareUrl: String?,
    val iStatsCounter: String?,
    val analytics: List<TrevorAnalytics>?,
    val passport: Passport?
)
