/*
 * Turns a list of promos into grid rows of four cells, each row copied from the base row for the
 * given colour mode and filled with medium promo cells. Lists of up to four promos give one row
 * from the matching builder. Longer lists are cut into full rows of four, and the remainder goes
 * into a row whose empty places are filled with spacers. The private builders differ only in how
 * many promos they take from the front of the list and how many spacers they add, so each row has
 * four cells when enough promos are present.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.simplegrid

import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.theme.api.model.ColourMode

object ExpandedSGridBuilder {

    fun List<FullPromoData>.buildExpandedSGridCollection(
        colourMode: ColourMode
    ): List<GridRowData> {
        // For sizes one to three, the single row is still padded to four cells with spacers.
        return when (this.size) {
            0 -> emptyList()

            1 -> {
                buildOnePromoRow(this, colourMode)
            }

            2 -> {
                buildTwoPromoRow(this, colourMode)
            }

            3 -> {
                buildThreePromoRow(this, colourMode)
            }

            4 -> {
                buildFourPromoRow(this, colourMode)
            }

            else -> {
                // Fill full rows of four, then put the remaining promos in a padded row
                val gridRowsAsList = mutableListOf<List<GridRowData>>()
                // This is the number of full rows minus one. For 10 promos, 10 / 4 = 2, giving
                // indices 0 and 1.
                val lastRowIndex = (this.size / 4) - 1
                var lastPosition: Int = 0
                for (index in 0..lastRowIndex) {
                    val fourPromoRow =
                        buildFourPromoRow(
                            this.drop(index * 4),
                            colourMode
                        )
                    gridRowsAsList.add(fourPromoRow)
                    // After the loop this equals the count of full rows, so lastPosition * 4 is
                    // the number of promos already placed.
                    lastPosition = index + 1
                }
                val gridRow: List<GridRowData> = gridRowsAsList.flatten()
                // The remainder picks the padded row for the leftover promos. For 10 promos, 10 %
                // 4 = 2, so buildTwoPromoRow gets drop(8), the last two items. Size is never
                // negative, so the four listed cases cover every remainder.
                when (this.size % 4) {
                    0 -> gridRow
                    1 -> gridRow + buildOnePromoRow(this.drop(lastPosition * 4), colourMode)
                    2 -> gridRow + buildTwoPromoRow(this.drop(lastPosition * 4), colourMode)
                    3 -> gridRow + buildThreePromoRow(this.drop(lastPosition * 4), colourMode)
                    else -> gridRow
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
                // Reads only the first promo. A missing one becomes null and is dropped by
                // listOfNotNull instead of throwing, leaving just the three spacers.
                listOfNotNull(
                    baseGridRow(colourMode).copy(
                        listOfNotNull(
                            promos.getOrNull(0)?.let { mediumPromoInGridRow(it) },
                            spacerInGridRow,
                            spacerInGridRow,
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
                            spacerInGridRow,
                            spacerInGridRow,
                        )
                    )
                )
            }
    }

    private fun buildThreePromoRow(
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
                            promos.getOrNull(2)?.let { mediumPromoInGridRow(it) },
                            spacerInGridRow
                        )
                    )
                )
            }
    }

    private fun buildFourPromoRow(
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
                            promos.getOrNull(2)?.let { mediumPromoInGridRow(it) },
                            promos.getOrNull(3)?.let { mediumPromoInGridRow(it) },
                        )
                    )
                )
            }
    }
}
