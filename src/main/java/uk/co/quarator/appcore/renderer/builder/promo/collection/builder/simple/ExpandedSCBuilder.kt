/*
 * Lays out a list of promos as grid rows that can hold up to four columns, picking a builder by
 * the list's size. Two, three or four promos share a single row, while five are split into a row
 * of two followed by a row of three. Each promo is converted with
 * ContentObjects.mediumPromoInGridRow, and each row is a copy of ContentObjects.baseGridRow for
 * the given colour mode. No spacer padding is added.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.simple

import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.theme.api.model.ColourMode

internal object ExpandedSCBuilder {
    /**
     * Any size outside two to five, including an empty list or a single promo, yields an empty row
     * list.
     */
    fun List<FullPromoData>.buildExpandedSCCollection(colourMode: ColourMode): List<GridRowData> =
            when (this.size) {
                2 -> this.buildRowOfTwo(colourMode)
                3 -> this.buildRowOfThree(colourMode)
                4 -> this.buildRowOfFour(colourMode)
                5 -> this.buildRowsForFive(colourMode)
                else -> emptyList()
            }

    /**
     * listOfNotNull filters out any promo whose conversion returns null, so the row can end up
     * shorter than the input.
     */
    private fun List<FullPromoData>.buildRowOfTwo(colourMode: ColourMode): List<GridRowData> = with(ContentObjects) {
        val promoInFirstColumn = getOrNull(0)?.mediumPromoInGridRow()
        val promoInSecondColumn = getOrNull(1)?.mediumPromoInGridRow()
        listOfNotNull(ContentObjects.baseGridRow(colourMode).copy(
                promos = listOfNotNull(promoInFirstColumn, promoInSecondColumn)
        ))
    }

    /**
     * All three promos stay together in one row instead of wrapping onto a second row.
     */
    private fun List<FullPromoData>.buildRowOfThree(colourMode: ColourMode): List<GridRowData> = with(ContentObjects) {
        val promoInFirstColumn = getOrNull(0)?.mediumPromoInGridRow()
        val promoInSecondColumn = getOrNull(1)?.mediumPromoInGridRow()
        val promoInThirdColumn = getOrNull(2)?.mediumPromoInGridRow()
        listOfNotNull(ContentObjects.baseGridRow(colourMode).copy(
                promos = listOfNotNull(promoInFirstColumn, promoInSecondColumn, promoInThirdColumn)
        ))
    }

    /**
     * Four promos is the widest single row these builders produce.
     */
    private fun List<FullPromoData>.buildRowOfFour(colourMode: ColourMode): List<GridRowData> = with(ContentObjects) {
        val promoInFirstColumn = getOrNull(0)?.mediumPromoInGridRow()
        val promoInSecondColumn = getOrNull(1)?.mediumPromoInGridRow()
        val promoInThirdColumn = getOrNull(2)?.mediumPromoInGridRow()
        val promoInFourthColumn = getOrNull(3)?.mediumPromoInGridRow()
        listOfNotNull(ContentObjects.baseGridRow(colourMode).copy(
                promos = listOfNotNull(promoInFirstColumn, promoInSecondColumn, promoInThirdColumn, promoInFourthColumn)
        ))
    }

    /**
     * Five promos become two rows, [0, 1] then [2, 3, 4], so the two rows do not share a column
     * count.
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
        // The wider second row takes the remaining three promos, and no spacer is added to balance
        // it against the first row.
        val secondRow = ContentObjects.baseGridRow(colourMode).copy(
                promos = listOfNotNull(promoInThirdColumn, promoInFourthColumn, promoInFifthColumn)
        )
        listOfNotNull(firstRow, secondRow)
    }
}
