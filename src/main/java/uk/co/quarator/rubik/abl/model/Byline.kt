package uk.co.quarator.rubik.abl.model

import androidx.annotation.Keep

/**
 * Every field defaults to null, so an entirely empty byline is valid.
 */
@Keep
data class Byline(
    val name: String? = null,
    val image: Image? = null,
    val purpose: String? = null,
    val external: Boolean? = null,
    val link: Link? = null
)
