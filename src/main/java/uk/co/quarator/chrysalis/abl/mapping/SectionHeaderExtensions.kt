/*
 * Maps a section header, converting a non-null link. SMALL stays SMALL, while every other style,
 * including any added later, becomes REGULAR.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.abl.model.SectionHeaderStyle
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.Style

fun uk.co.quarator.chrysalis.abl.model.SectionHeader.toEntity(): SectionHeader {
    return SectionHeader(
        text = text,
        link = link?.toEntity(),
        style = if (style == SectionHeaderStyle.SMALL) Style.SMALL else Style.REGULAR
    )
}
