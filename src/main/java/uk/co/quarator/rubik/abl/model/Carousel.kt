/*
 * A content item holding other content items; its display fields are nullable and the header
 * defaults to null.
 */
package uk.co.quarator.rubik.abl.model

import androidx.annotation.Keep

@Keep
data class Carousel(
    val items: List<ContentItem>,
    val aspectRatio: Float?,
    val presentation: CarouselPresentation?,
    val hasPageIndicator: Boolean?,
    val header: SectionHeader? = null
) : ContentItem
