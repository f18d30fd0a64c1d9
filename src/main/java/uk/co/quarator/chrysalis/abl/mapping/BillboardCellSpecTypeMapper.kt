/*
 * Picks a billboard cell layout from the device type and from how many content items sit above the
 * billboard. All flags are fixed when the object is built, and evaluateCellSpecType only reads
 * them.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.abl.model.ContentItem
import uk.co.quarator.rubik.content.BillboardTopicPromoCellSpecType
import uk.co.quarator.rubik.content.BillboardTopicPromoCellSpecType.ContainedTop
import uk.co.quarator.rubik.content.BillboardTopicPromoCellSpecType.ContainedTopBottom
import uk.co.quarator.rubik.content.BillboardTopicPromoCellSpecType.FullWidth
import uk.co.quarator.rubik.content.BillboardTopicPromoCellSpecType.FullWidthTop
import uk.co.quarator.rubik.content.BillboardTopicPromoCellSpecType.FullWidthTopBottom

internal class BillboardCellSpecTypeMapper(isTablet: Boolean, itemsAboveTheBillboard: List<ContentItem>) {

    // Flags
    private val isTablet = isTablet
    private val isPhone = !isTablet
    private val hasBottomContent = true
    /**
     * Uses size <= 1, so an empty list counts as a single item above.
     */
    private val hasSingleItemAbove = itemsAboveTheBillboard.size <= 1
    private val hasMultipleItemsAbove = !hasSingleItemAbove

    private var isTopContained = false

    fun evaluateCellSpecType(): BillboardTopicPromoCellSpecType {
        // Branches are tried top to bottom and the first match wins. For example, a tablet with 3
        // items above gets ContainedTopBottom, a phone with 3 items gets FullWidthTopBottom, and
        // either device with 0 or 1 item gets FullWidth.
        return when {
            isTablet && isTopContained && hasMultipleItemsAbove -> ContainedTop
            isTablet && hasBottomContent && hasMultipleItemsAbove -> ContainedTopBottom
            isPhone && hasBottomContent && hasMultipleItemsAbove -> FullWidthTopBottom
            hasBottomContent && hasSingleItemAbove -> FullWidth
            else -> FullWidthTop
        }
    }
}
