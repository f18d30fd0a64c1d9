/*
 * Lays out two to five FullPromoData as grid rows of two medium promo cells each, built from
 * baseGridRowWithNoSpacing for the given colourMode. Promos fill the rows in order, in pairs from
 * left to right. When the count is odd, the last row gets spacerInGridRow as its second cell, so
 * every row holds two entries. Each row is a fresh GridRowData whose empty template content is
 * replaced through copy, and sizes outside 2 to 5 return an empty list.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.adssimple

import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects.mediumPromoInGridRow
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.theme.api.model.ColourMode

internal object ExpandedASCA11yBuilder {
    fun List<FullPromoData>.buildExpandedASCA11yCollection(
        colourMode: ColourMode
    ) = when (size) {
        5 -> buildFivePromoRows(colourMode)
        4 -> buildFourPromoRows(colourMode)
        3 -> buildThreePromoRows(colourMode)
        2 -> buildTwoPromoRows(colourMode)
        else -> emptyList()
    }

    /**
     * The rows hold (p0, p1), (p2, p3) and (p4, spacer). The outer listOfNotNull drops nothing
     * here because every row argument is non-null.
     */
    private fun List<FullPromoData>.buildFivePromoRows(
        colourMode: ColourMode
    ) = listOfNotNull(
        ContentObjects.baseGridRowWithNoSpacing(colourMode).copy(
            content = listOfNotNull(
                getOrNull(0)?.mediumPromoInGridRow(),
                getOrNull(1)?.mediumPromoInGridRow()
            )
        ),

        ContentObjects.baseGridRowWithNoSpacing(colourMode).copy(
            content = listOfNotNull(
                getOrNull(2)?.mediumPromoInGridRow(),
                getOrNull(3)?.mediumPromoInGridRow()
            )
        ),

        ContentObjects.baseGridRowWithNoSpacing(colourMode).copy(
            content = listOfNotNull(
                getOrNull(4)?.mediumPromoInGridRow(),
                ContentObjects.spacerInGridRow
            )
        )
    )

    /**
     * Even count, so two full rows, (p0, p1) and (p2, p3), with no spacer.
     */
    private fun List<FullPromoData>.buildFourPromoRows(
        colourMode: ColourMode
    ) = listOfNotNull(
        ContentObjects.baseGridRowWithNoSpacing(colourMode).copy(
            content = listOfNotNull(
                getOrNull(0)?.mediumPromoInGridRow(),
                getOrNull(1)?.mediumPromoInGridRow()
            )
        ),

        ContentObjects.baseGridRowWithNoSpacing(colourMode).copy(
            content = listOfNotNull(
                getOrNull(2)?.mediumPromoInGridRow(),
                getOrNull(3)?.mediumPromoInGridRow()
            )
        )
    )

    /**
     * Odd count: the second row pairs p2 with the empty spacer divider.
     */
    private fun List<FullPromoData>.buildThreePromoRows(
        colourMode: ColourMode
    ) = listOfNotNull(
        ContentObjects.baseGridRowWithNoSpacing(colourMode).copy(
            content = listOfNotNull(
                getOrNull(0)?.mediumPromoInGridRow(),
                getOrNull(1)?.mediumPromoInGridRow()
            )
        ),

        ContentObjects.baseGridRowWithNoSpacing(colourMode).copy(
            content = listOfNotNull(
                getOrNull(2)?.mediumPromoInGridRow(),
                ContentObjects.spacerInGridRow
            )
        )
    )

    /**
     * A single row, laid out the same as the first row of the larger cases.
     */
    private fun List<FullPromoData>.buildTwoPromoRows(
        colourMode: ColourMode
    ) = listOfNotNull(
        ContentObjects.baseGridRowWithNoSpacing(colourMode).copy(
            content = listOfNotNull(
                getOrNull(0)?.mediumPromoInGridRow(),
                getOrNull(1)?.mediumPromoInGridRow()
            )
        )
    )
}
