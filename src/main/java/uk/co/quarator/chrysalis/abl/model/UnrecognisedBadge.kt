/*
 * Serializable singleton Badge that always reports the default brand.
 */
package uk.co.quarator.chrysalis.abl.model

import kotlinx.serialization.Serializable

@Serializable
data object UnrecognisedBadge : Badge {
    override val brand = Brand.DEFAULT
}
