/*
 * Maps a call-to-action banner model to its content entity, converting the buttons with their own
 * toEntity.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.content.cta.CallToActionBanner

fun uk.co.quarator.chrysalis.abl.model.CallToActionBanner.toEntity() = CallToActionBanner(
        title = this.title,
        buttons = this.buttons.toEntity(),
        subtitle = this.subtitle
)
