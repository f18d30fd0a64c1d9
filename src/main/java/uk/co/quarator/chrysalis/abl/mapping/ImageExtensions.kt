package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.abl.model.Image

/**
 * Link and metadata stay null when absent; the source is always converted.
 */
internal fun Image.toEntity() = uk.co.quarator.rubik.content.Image(
    uk.co.quarator.rubik.content.Image.Source(source.url, source.sizingMethod.toEntity(), source.aspectRatio),
    link?.toEntity(),
    metadata?.run { uk.co.quarator.rubik.content.Image.Metadata(altText, caption, copyrightText) }
)

/**
 * The ABL image metadata holds plain text only, so the image of a media item maps as any image.
 */
internal fun Image.toImageWithRichText() = toEntity()
