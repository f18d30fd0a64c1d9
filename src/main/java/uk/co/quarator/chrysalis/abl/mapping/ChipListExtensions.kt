/*
 * Maps a model ChipList to the content ChipList, converting each chip's link with toEntity and
 * keeping the chip order.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.content.chips.Chip
import uk.co.quarator.chrysalis.content.chips.ChipList

fun uk.co.quarator.chrysalis.abl.model.ChipList.toEntity(): ChipList {
    val chips = items.map { chip ->
        Chip(title = chip.title, link = chip.link.toEntity())
    }
    return ChipList(chips)
}
