package uk.co.quarator.rubik.plugin.cell.contentcard.util.accessibility

import android.content.Context
import uk.co.quarator.cubit.adapter.util.AccessibilityUtils

/**
 * Helper to provide any accessibility related functionality to the card
 */
class AccessibilityHelper(private val context: Context) {
    /**
     * Transforms a time-stamp string into an accessibility description.
     *
     * @param lastUpdated the timestamp text to transform
     * @return the transformed timestamp
     */
    fun getTimestampDescription(lastUpdated: String): String {
        // Delegates to the shared utility, passing the context this helper was built with.
        return AccessibilityUtils.getTimeStampDescription(lastUpdated, context)
    }
}
