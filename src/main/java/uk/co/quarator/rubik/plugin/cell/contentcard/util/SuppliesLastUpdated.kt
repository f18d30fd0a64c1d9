package uk.co.quarator.rubik.plugin.cell.contentcard.util

import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated

/**
 * A null result means there is no timestamp to show.
 */
interface SuppliesLastUpdated {
    /**
     * Using values from LastUpdated supply a string representation of the timestamp
     */
    fun lastUpdated(lastUpdated: LastUpdated): String?
}
