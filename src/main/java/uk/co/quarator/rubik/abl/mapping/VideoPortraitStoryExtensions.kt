/*
 * Maps a chrysalis portrait video story onto the content entity field by field; a missing image
 * stays null.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.VideoPortraitStory

fun VideoPortraitStory.toEntity() = uk.co.quarator.rubik.content.VideoPortraitStory(
    id,
    url,
    text,
    subtext,
    section,
    image?.toEntity(),
    media.toEntity()
)
