/*
 * Marker type for content items such as Carousel and ContentList; it has no members.
 */
package uk.co.quarator.rubik.abl.model

import androidx.annotation.Keep

@Keep
interface ContentItem
