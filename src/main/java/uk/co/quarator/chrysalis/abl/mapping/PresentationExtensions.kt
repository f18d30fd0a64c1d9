/*
 * Converts presentation models from the abl model package into the rubik content presentation
 * entities. The cover presentation is the exception and goes to the dailybriefing type. The
 * base-type toEntity checks the runtime subtype and delegates to that subtype's own overload. Most
 * overloads either return a data-free singleton object or copy one or two fields. Web, legacy,
 * multi-renderer and swipe presentations also translate nested enums, screens or links.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.abl.model.AudioPresentation
import uk.co.quarator.chrysalis.abl.model.CoverPresentation
import uk.co.quarator.chrysalis.abl.model.GalleryPresentation
import uk.co.quarator.chrysalis.abl.model.GridGalleryPresentation
import uk.co.quarator.chrysalis.abl.model.LegacyPresentation
import uk.co.quarator.chrysalis.abl.model.MultipleRendererPresentation
import uk.co.quarator.chrysalis.abl.model.SingleRendererPresentation
import uk.co.quarator.chrysalis.abl.model.SwipeExtrasId
import uk.co.quarator.chrysalis.abl.model.SwipePresentation
import uk.co.quarator.chrysalis.abl.model.VerticalVideoPresentation
import uk.co.quarator.chrysalis.abl.model.VideoPresentation
import uk.co.quarator.chrysalis.abl.model.VideosOfTheDayPresentation
import uk.co.quarator.chrysalis.abl.model.WebPresentation
import uk.co.quarator.rubik.content.presentation.Presentation
import uk.co.quarator.rubik.content.presentation.SwipeableGroupId
import uk.co.quarator.rubik.content.presentation.UnsupportedPresentation
import uk.co.quarator.chrysalis.content.dailybriefing.CoverPresentation as CParCoverPresentation
import uk.co.quarator.rubik.content.presentation.AudioPresentation as DParAudioPresentation
import uk.co.quarator.rubik.content.presentation.GalleryPresentation as DParGalleryPresentation
import uk.co.quarator.rubik.content.presentation.GridGalleryPresentation as DParGridGalleryPresentation
import uk.co.quarator.rubik.content.presentation.LegacyPresentation as DParLegacyPresentation
import uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation as DParMultipleRendererPresentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation as DParSingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.SwipePresentation as DParSwipePresentation
import uk.co.quarator.rubik.content.presentation.VerticalVideoPresentation as DParVerticalVideoPresentation
import uk.co.quarator.rubik.content.presentation.VideoPresentation as DParVideoPresentation
import uk.co.quarator.rubik.content.presentation.VideosOfTheDayPresentation as DParVideosOfTheDayPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation as DParWebPresentation

/**
 * Exhaustive when over the two sources, so only EXTERNAL yields true. Adding a constant stops this
 * compiling until it is mapped.
 */
fun WebPresentation.ContentSource.isExternal(): Boolean {
    return when (this) {
        WebPresentation.ContentSource.BBC -> false
        WebPresentation.ContentSource.EXTERNAL -> true
    }
}

/**
 * Each branch is smart-cast, so it calls the specific overload below rather than recursing. A
 * subtype missing from this list falls into else and silently becomes UnsupportedPresentation
 * instead of failing.
 */
fun uk.co.quarator.chrysalis.abl.model.Presentation.toEntity(): Presentation = when (this) {
    is AudioPresentation -> toEntity()
    is GalleryPresentation -> toEntity()
    is GridGalleryPresentation -> toEntity()
    is LegacyPresentation -> toEntity()
    is MultipleRendererPresentation -> toEntity()
    is SingleRendererPresentation -> toEntity()
    is VerticalVideoPresentation -> toEntity()
    is VideoPresentation -> toEntity()
    is VideosOfTheDayPresentation -> toEntity()
    is WebPresentation -> toEntity()
    is CoverPresentation -> toEntity()
    is SwipePresentation -> toEntity()
    else -> UnsupportedPresentation
}

/**
 * Only CarouselStory carries data, its linked article ids. The other screens map to objects, and a
 * new screen subtype must be handled here before this compiles.
 */
fun LegacyPresentation.Screen.toEntity(): DParLegacyPresentation.Screen = when (this) {
    is LegacyPresentation.Screen.AppShallowLink -> DParLegacyPresentation.Screen.AppShallowLink
    is LegacyPresentation.Screen.Collection -> DParLegacyPresentation.Screen.Collection
    is LegacyPresentation.Screen.CarouselStory -> DParLegacyPresentation.Screen.CarouselStory(linkedArticleIds = this.linkedArticleIds)
}

/**
 * Returns the object itself rather than an instance, since nothing is carried over; the grid
 * gallery, video and videos-of-the-day mappings below do the same.
 */
fun AudioPresentation.toEntity() = DParAudioPresentation

fun GalleryPresentation.toEntity() = DParGalleryPresentation(itemId)

fun GridGalleryPresentation.toEntity() = DParGridGalleryPresentation

fun LegacyPresentation.toEntity() = DParLegacyPresentation(this.screen.toEntity())

/**
 * Keeps the renderer links in their original order, converting each one with its own toEntity.
 */
fun MultipleRendererPresentation.toEntity() = DParMultipleRendererPresentation(canShare, rendererLinks.map { it.toEntity() })

fun SingleRendererPresentation.toEntity() = DParSingleRendererPresentation(canShare)

/**
 * The focused index is copied as is, with no range check against any item list.
 */
fun VerticalVideoPresentation.toEntity() = DParVerticalVideoPresentation(focusedItemIndex)

fun VideoPresentation.toEntity() = DParVideoPresentation

fun VideosOfTheDayPresentation.toEntity() = DParVideosOfTheDayPresentation

/**
 * Only whether the source is external survives the mapping; see isExternal above.
 */
fun WebPresentation.toEntity() = DParWebPresentation(contentSource.isExternal())

/**
 * Always builds a fresh instance with no fields taken from the source.
 */
fun CoverPresentation.toEntity() = CParCoverPresentation()

/**
 * The when has one branch per extras id, so a new SwipeExtrasId constant must be mapped before
 * this compiles. The swipe item id is passed through unchanged.
 */
fun SwipePresentation.toEntity() =
    when (extrasId) {
        SwipeExtrasId.SWIPEABLE_GROUP -> DParSwipePresentation(SwipeableGroupId.SWIPEABLE_GROUP, swipeItemId)
    }
