/*
 * Maps model presentation types onto content presentations. The general converter dispatches on
 * runtime subtype to one converter per kind. Most of those converters copy one field or return a
 * fixed value, and unknown kinds become UnsupportedPresentation. Legacy screens and web content
 * sources get their own small mappings.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.AudioPresentation
import uk.co.quarator.chrysalis.abl.model.GalleryPresentation
import uk.co.quarator.chrysalis.abl.model.GridGalleryPresentation
import uk.co.quarator.chrysalis.abl.model.LegacyPresentation
import uk.co.quarator.chrysalis.abl.model.MultipleRendererPresentation
import uk.co.quarator.chrysalis.abl.model.Presentation
import uk.co.quarator.chrysalis.abl.model.SingleRendererPresentation
import uk.co.quarator.chrysalis.abl.model.VerticalVideoPresentation
import uk.co.quarator.chrysalis.abl.model.VideoPresentation
import uk.co.quarator.chrysalis.abl.model.VideosOfTheDayPresentation
import uk.co.quarator.chrysalis.abl.model.WebPresentation
import uk.co.quarator.rubik.content.presentation.UnsupportedPresentation

/**
 * The smart cast in each branch makes toEntity resolve to the subtype's converter below instead of
 * to this function. If a subtype converter were removed, its branch would call this function
 * endlessly. Ten kinds are mapped, and every other kind falls to UnsupportedPresentation.
 */
internal fun Presentation.toEntity(): uk.co.quarator.rubik.content.presentation.Presentation =
    when (this) {
        is LegacyPresentation -> toEntity()
        is WebPresentation -> toEntity()
        is GalleryPresentation -> toEntity()
        is GridGalleryPresentation -> toEntity()
        is SingleRendererPresentation -> toEntity()
        is MultipleRendererPresentation -> toEntity()
        is AudioPresentation -> toEntity()
        is VideoPresentation -> toEntity()
        is VideosOfTheDayPresentation -> toEntity()
        is VerticalVideoPresentation -> toEntity()
        else -> UnsupportedPresentation
    }

internal fun LegacyPresentation.toEntity() =
    uk.co.quarator.rubik.content.presentation.LegacyPresentation(screen.toEntity())

/**
 * The content source is reduced to a single flag, which is true only for EXTERNAL.
 */
internal fun WebPresentation.toEntity() =
    uk.co.quarator.rubik.content.presentation.WebPresentation(contentSource.isExternal())

internal fun GalleryPresentation.toEntity() =
    uk.co.quarator.rubik.content.presentation.GalleryPresentation(itemId)

internal fun SingleRendererPresentation.toEntity() =
    uk.co.quarator.rubik.content.presentation.SingleRendererPresentation(canShare)

/**
 * Each renderer link is converted in order, so the list keeps its size.
 */
internal fun MultipleRendererPresentation.toEntity() =
    uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation(
        canShare = canShare,
        rendererLinks = rendererLinks.map { it.toEntity() }
    )

internal fun VerticalVideoPresentation.toEntity() =
    uk.co.quarator.rubik.content.presentation.VerticalVideoPresentation(focusedItemIndex)

/**
 * Collection and AppShallowLink map to fixed values. Only CarouselStory carries data, namely its
 * linked article ids.
 */
internal fun LegacyPresentation.Screen.toEntity(): uk.co.quarator.rubik.content.presentation.LegacyPresentation.Screen =
    when (this) {
        is LegacyPresentation.Screen.Collection -> uk.co.quarator.rubik.content.presentation.LegacyPresentation.Screen.Collection
        is LegacyPresentation.Screen.CarouselStory -> uk.co.quarator.rubik.content.presentation.LegacyPresentation.Screen.CarouselStory(linkedArticleIds)
        is LegacyPresentation.Screen.AppShallowLink -> uk.co.quarator.rubik.content.presentation.LegacyPresentation.Screen.AppShallowLink
    }

/**
 * This is exhaustive on the enum, so a new source constant must be added here before the code
 * compiles.
 */
internal fun WebPresentation.ContentSource.isExternal() = when (this) {
    WebPresentation.ContentSource.EXTERNAL -> true
    WebPresentation.ContentSource.BBC -> false
}

/**
 * This converter and the next three return a fixed content value and drop any fields the source
 * presentation carries.
 */
internal fun AudioPresentation.toEntity() =
    uk.co.quarator.rubik.content.presentation.AudioPresentation

internal fun VideoPresentation.toEntity() =
    uk.co.quarator.rubik.content.presentation.VideoPresentation

internal fun VideosOfTheDayPresentation.toEntity() =
    uk.co.quarator.rubik.content.presentation.VideosOfTheDayPresentation

internal fun GridGalleryPresentation.toEntity() =
    uk.co.quarator.rubik.content.presentation.GridGalleryPresentation
