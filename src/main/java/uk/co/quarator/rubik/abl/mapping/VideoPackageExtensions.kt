/*
 * Maps a chrysalis video package onto the content entity, converting its link and each story, in
 * order, through their own mappings.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.VideoPackage
import uk.co.quarator.chrysalis.abl.model.VideoPortraitStory

fun VideoPackage.toEntity() = uk.co.quarator.rubik.content.VideoPackage(
    link.toEntity(),
    stories.map(VideoPortraitStory::toEntity),
    languageCode,
    updated,
    supportedWidths
)
