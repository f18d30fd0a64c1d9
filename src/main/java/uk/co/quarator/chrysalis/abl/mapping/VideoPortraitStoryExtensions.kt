/*
 * Maps a tracked event to the content type, converting every tracker and keeping their order.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.abl.model.VideoPortraitStory
import uk.co.quarator.rubik.content.VideoPortraitStory as RubikVideoPortraitStory

/**
 * Copies each field across to the content story. A missing image stays null, and media is always
 * converted.
 */
fun VideoPortraitStory.toEntity() =
    RubikVideoPortraitStory(
        id = id,
        url = url,
        text = text,
        subtext = subtext,
        section = section,
        image = image?.toEntity(),
        media = media.toEntity()
    )
