package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.rubik.content.Byline

/**
 * Image and link are mapped only when present. Otherwise null passes through.
 */
internal fun uk.co.quarator.chrysalis.abl.model.Byline.toEntity() = Byline(name,
                                        image?.toEntity(),
                                        purpose,
                                        external,
                                        link?.toEntity())
