/*
 * Maps model link buttons to rubik LinkButtons, one at a time or as a list, converting each
 * button's link through the link mapper.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.LinkButton

fun uk.co.quarator.chrysalis.abl.model.LinkButton.toEntity(): LinkButton = LinkButton(
        title = title,
        link = link.toEntity()
)

fun List<uk.co.quarator.chrysalis.abl.model.LinkButton>.toEntity(): List<LinkButton> =
        map { it.toEntity() }
