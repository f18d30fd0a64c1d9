/*
 * Badge for audio content, with a brand and an optional duration.
 */
package uk.co.quarator.rubik.abl.model

import androidx.annotation.Keep

@Keep
data class AudioBadge(
    override val brand: Brand,
    val duration: Long? = null
) : Badge
