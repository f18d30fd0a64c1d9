package uk.co.quarator.nswapps.ablmodel

import kotlinx.serialization.Serializable

@Serializable
data object UnrecognisedBadge : Badge {
    /**
     * Carries no data of its own, so the brand is fixed to Brand.DEFAULT.
     */
    override val brand = Brand.DEFAULT
}
