package uk.co.quarator.rubik.abl.model

import androidx.annotation.Keep

/**
 * Only source is required; image and metadata default to null when absent.
 */
@Keep
data class Media(
    val source: MediaSource,
    val image: Image? = null,
    val metadata: MediaMetadata? = null
) : ContentItem
