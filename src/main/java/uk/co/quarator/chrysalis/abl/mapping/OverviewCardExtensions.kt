/*
 * Converts the serialized overview card models into the content-layer entities of the same names.
 * Nested values such as text, image and topic pass through their own toEntity mappings.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.content.overview.OverviewHeadlineCard
import uk.co.quarator.chrysalis.content.overview.OverviewImageCard
import uk.co.quarator.chrysalis.content.overview.OverviewTextCard

fun uk.co.quarator.chrysalis.abl.model.OverviewTextCard.toEntity(): OverviewTextCard =
    OverviewTextCard(text.toEntity(), textAsString ?: "", isEmphasised)

fun uk.co.quarator.chrysalis.abl.model.OverviewImageCard.toEntity(): OverviewImageCard = OverviewImageCard(image.toEntity())

fun uk.co.quarator.chrysalis.abl.model.OverviewHeadlineCard.toEntity(): OverviewHeadlineCard =
    OverviewHeadlineCard(text.toEntity(), topic?.toEntity(), readTimeMinutes)
