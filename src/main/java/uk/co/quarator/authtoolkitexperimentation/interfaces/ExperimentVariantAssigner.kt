/*
 * Declares how a variant name is chosen for a user from traffic allocations and variations. A
 * single forced variant or a forced-variations map can be supplied, and the result may be null.
 */
package uk.co.quarator.authtoolkitexperimentation.interfaces

import java.util.UUID

import uk.co.quarator.authtoolkitexperimentation.data.TrafficAllocation
import uk.co.quarator.authtoolkitexperimentation.data.Variation

interface ExperimentVariantAssigner {
    fun assignVariant(
        userId: UUID,
        trafficAllocationList: List<TrafficAllocation>,
        variations: List<Variation>,
        forcedVariant: String? = null,
        forcedVariations: Map<String, String>? = emptyMap(),
    ): String?
}
