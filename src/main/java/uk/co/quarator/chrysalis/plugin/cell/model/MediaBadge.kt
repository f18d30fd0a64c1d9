package uk.co.quarator.chrysalis.plugin.cell.model

import androidx.annotation.DrawableRes

/**
 * The icon tells audio from video; the text is the duration, null when there is none.
 */
data class MediaBadge(@DrawableRes val iconResId: Int, val text: String?)
