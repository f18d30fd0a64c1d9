package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.nswapps.ablmodel.VideoPortraitStory
import uk.co.quarator.rubik.content.VideoPortraitStory as RubikVideoPortraitStory

/**
 * The source id becomes collectionId. A null image stays null, but media is always mapped.
 */
fun VideoPortraitStory.toEntity() =
    RubikVideoPortraitStory(
        collectionId = id,
        url = url,
        text = text,
        subtext = subtext,
        section = section,
        image = image?.toEntity(),
        media = media.toEntity()
    )
