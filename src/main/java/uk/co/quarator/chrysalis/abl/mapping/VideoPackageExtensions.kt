/*
 * Maps a serialized video package to the content entity, converting the link and each story in
 * order.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.VideoPackage

fun uk.co.quarator.chrysalis.abl.model.VideoPackage.toEntity(): VideoPackage =
    VideoPackage(link.toEntity(), stories.map { it.toEntity() }, languageCode, updated, supportedWidths)
