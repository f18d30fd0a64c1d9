/*
 * Content item wrapping exactly one image, which cannot be null.
 */
package uk.co.quarator.rubik.abl.model

import androidx.annotation.Keep

@Keep
data class OverviewImageCard(
    val image: Image
) : ContentItem
