/*
 * Descriptive fields for media; every property is nullable and defaults to null, so callers may
 * supply any subset.
 */
package uk.co.quarator.rubik.abl.model

import androidx.annotation.Keep

@Keep
data class MediaMetadata(
    val title: String? = null,
    val summary: String? = null,
    val caption: String? = null,
    val timestamp: Long? = null,
    val guidanceMessage: String? = null,
    val associatedContentUrl: String? = null,
    val allowAdvertising: Boolean? = null
)
