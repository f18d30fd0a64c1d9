/*
 * Returns the Divider value itself; no API divider field is kept.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.rubik.content.Divider

internal fun uk.co.quarator.chrysalis.abl.model.Divider.toEntity() = Divider
