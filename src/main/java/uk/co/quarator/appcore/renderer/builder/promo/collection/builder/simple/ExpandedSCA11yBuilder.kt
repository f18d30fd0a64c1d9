/*
 * Lays out a list of promos as grid rows of at most two columns, picking a builder by the list's
 * size. Each builder converts promos in list order with ContentObjects.mediumPromoInGridRow, pairs
 * them, and makes one copy of ContentObjects.baseGridRow for the given colour mode per pair. When
 * the count is odd, the last row is padded with ContentObjects.spacerInGridRow, so every row has
 * two entries.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.simple

import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.theme.api.model.ColourMode

internal object ExpandedSCA11yBuilder {
    /**
     * Only sizes two to five are laid out. An empty list, a single promo, or six or more promos
     * give no rows at all, so callers get an empty grid rather than a partial one.
     */
    fun List<FullPromoData>.buildExpandedSCA11yCollection(colourMode: ColourMode): List<GridRowData> =
            when (this.size) {
                2 -> this.buildRowOfTwo(colourMode)
                3 -> this.buildRowsForThree(colourMode)
                4 -> this.buildRowsForFour(colourMode)
                5 -> this.buildRowsForFive(colourMode)
                else -> emptyList()
            }

    /**
     * with(ContentObjects) brings the mediumPromoInGridRow extension into scope. listOfNotNull
     * drops any column whose conversion is null, so this single row may hold fewer than two
     * promos.
     */
    private fun List<FullPromoData>.buildRowOfTwo(colourMode: ColourMode): List<GridRowData> = with(ContentObjects) {
        val promoInFirstColumn = getOrNull(0)?.mediumPromoInGridRow()
        val promoInSecondColumn = getOrNull(1)?.mediumPromoInGridRow()
        listOfNotNull(ContentObjects.baseGridRow(colourMode).copy(
                promos = listOfNotNull(promoInFirstColumn, promoInSecondColumn)
        ))
    }

    private fun List<FullPromoData>.buildRowsForThree(colourMode: ColourMode): List<GridRowData> = with(ContentObjects) {
        val promoInFirstColumn = getOrNull(0)?.mediumPromoInGridRow()
        val promoInSecondColumn = getOrNull(1)?.mediumPromoInGridRow()
        val promoInThirdColumn = getOrNull(2)?.mediumPromoInGridRow()

        // The first two promos always share the top row. The third is pushed down rather than
        // added as a third column.
        val firstRow = ContentObjects.baseGridRow(colourMode).copy(
                promos = listOfNotNull(promoInFirstColumn, promoInSecondColumn)
        )
        val secondRow = ContentObjects.baseGridRow(colourMode).copy(
                promos = listOfNotNull(promoInThirdColumn, ContentObjects.spacerInGridRow)
        )
        listOfNotNull(firstRow, secondRow)
    }

    /**
     * Four promos divide evenly, so both rows hold a real pair and no spacer is needed.
     */
    private fun List<FullPromoData>.buildRowsForFour(colourMode: ColourMode): List<GridRowData> = with(ContentObjects) {
        val promoInFirstColumn = getOrNull(0)?.mediumPromoInGridRow()
        val promoInSecondColumn = getOrNull(1)?.mediumPromoInGridRow()
        val promoInThirdColumn = getOrNull(2)?.mediumPromoInGridRow()
        val promoInFourthColumn = getOrNull(3)?.mediumPromoInGridRow()

        val firstRow = ContentObjects.baseGridRow(colourMode).copy(
                promos = listOfNotNull(promoInFirstColumn, promoInSecondColumn)
        )
        val secondRow = ContentObjects.baseGridRow(colourMode).copy(
                promos = listOfNotNull(promoInThirdColumn, promoInFourthColumn)
        )
        listOfNotNull(firstRow, secondRow)
    }

    /**
     * Five promos become three rows in list order: [0, 1], [2, 3], then [4, spacer].
     */
    private fun List<FullPromoData>.buildRowsForFive(colourMode: ColourMode): List<GridRowData> = with(ContentObjects) {
        val promoInFirstColumn = getOrNull(0)?.mediumPromoInGridRow()
        val promoInSecondColumn = getOrNull(1)?.mediumPromoInGridRow()
        val promoInThirdColumn = getOrNull(2)?.mediumPromoInGridRow()
        val promoInFourthColumn = getOrNull(3)?.mediumPromoInGridRow()
        val promoInFifthColumn = getOrNull(4)?.mediumPromoInGridRow()

        val firstRow = ContentObjects.baseGridRow(colourMode).copy(
                promos = listOfNotNull(promoInFirstColumn, promoInSecondColumn)
        )
        val secondRow = ContentObjects.baseGridRow(colourMode).copy(
                promos = listOfNotNull(promoInThirdColumn, promoInFourthColumn)
        )
        // Only the fifth promo is left over, so it gets the same spacer padding as the three-promo
        // case.
        val thirdRow = ContentObjects.baseGridRow(colourMode).copy(
                promos = listOfNotNull(promoInFifthColumn, ContentObjects.spacerInGridRow)
        )
        listOfNotNull(firstRow, secondRow, thirdRow)
    }
}
