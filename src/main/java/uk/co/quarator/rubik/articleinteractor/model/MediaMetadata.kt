/*
 * Descriptive fields for a media item; all are nullable, including allowAdvertising, and have no
 * defaults.
 */
package uk.co.quarator.rubik.articleinteractor.model

import java.util.Date

data class MediaMetadata(
    val title: String?,
    val summary: String?,
    val caption: String?,
    val timestamp: Date?,
    val guidanceMessage: String?,
    val shareUrl: String?,
    val allowAdvertising: Boolean?
)
