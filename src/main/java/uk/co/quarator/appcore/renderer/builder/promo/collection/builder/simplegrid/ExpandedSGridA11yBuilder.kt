/*
 * Turns a list of promos into grid rows of two medium promo cells each, every row copied from the
 * base row for the given colour mode. The public extension picks a builder by list size. For three
 * or more promos it walks the list in pairs, then pads a leftover odd promo with a spacer so the
 * row still has two cells.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.simplegrid

import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.theme.api.model.ColourMode

object ExpandedSGridA11yBuilder {

    fun List<FullPromoData>.buildExpandedSGridA11yCollection(
        colourMode: ColourMode
    ): List<GridRowData> {
        // Sizes zero, one and two each map to one builder call. A single promo still gets a spacer
        // beside it.
        return when (this.size) {
            0 -> emptyList()

            1 -> {
                buildOnePromoRow(this, colourMode)
            }

            2 -> {
                buildTwoPromoRow(this, colourMode)
            }

            else -> {
                // Fill full rows of two, then put any odd promo left over in a single-promo row
                val gridRowsAsList = mutableListOf<List<GridRowData>>()
                var lastPosition = 0
                // Runs size / 2 times. For 5 promos that is indices 0 and 1, building rows from
                // drop(0) and drop(2). Each builder reads only the first two items of the list it
                // gets.
                for (index in 0..(this.size / 2) - 1) {
                    val twoPromoRow =
                        buildTwoPromoRow(this.drop(index * 2), colourMode)
                    gridRowsAsList.add(twoPromoRow)
                    lastPosition = index + 1
                }
                val gridRow: List<GridRowData> = gridRowsAsList.flatten()

                if (this.size % 2 == 0) {
                    gridRow
                } else {
                    // lastPosition * 2 is the count of promos already placed, so for 5 promos
                    // drop(4) leaves only the last one.
                    gridRow + (buildOnePromoRow(this.drop(lastPosition * 2), colourMode))
                }
            }
        }
    }

    private fun buildOnePromoRow(
        promos: List<FullPromoData>,
        colourMode: ColourMode
    ): List<GridRowData> {
        return ContentObjects
            .run {
                listOfNotNull(
                    baseGridRow(colourMode).copy(
                        listOfNotNull(
                            promos.getOrNull(0)?.let { mediumPromoInGridRow(it) },
                            spacerInGridRow,
                        )
                    )
                )
            }
    }

    private fun buildTwoPromoRow(
        promos: List<FullPromoData>,
        colourMode: ColourMode
    ): List<GridRowData> {
        return ContentObjects
            .run {
                listOfNotNull(
                    baseGridRow(colourMode).copy(
                        listOfNotNull(
                            promos.getOrNull(0)?.let { mediumPromoInGridRow(it) },
                            promos.getOrNull(1)?.let { mediumPromoInGridRow(it) },
                        )
                    )
                )
            }
    }
}
