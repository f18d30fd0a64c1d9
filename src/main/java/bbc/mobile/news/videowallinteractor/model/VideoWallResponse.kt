/*
 * Video wall response from the repository, which the mapper turns into models. lastUpdated
 * defaults to 0 and relations to an empty list.
 */
package bbc.mobile.news.videowallinteractor.model

import androidx.annotation.Keep

@Keep
data class VideoWallResponse constructor(
    val id: String,
    val type: String,
    val name: String,
    val shareUrl: String?,
    val summary: String?,
    val lastUpdated: Long = 0L,
    val relations: List<Relation> = emptyList()
)
