package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.rubik.content.Copyright

/**
 * Only lastUpdated is carried over to the content entity.
 */
internal fun uk.co.quarator.chrysalis.abl.model.Copyright.toEntity() = Copyright(lastUpdated)
