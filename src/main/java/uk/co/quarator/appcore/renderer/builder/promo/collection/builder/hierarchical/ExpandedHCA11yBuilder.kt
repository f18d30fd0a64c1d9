/*
 * Turns a list of promo data into grid rows for one collection layout, choosing a fixed row
 * pattern from the number of promos. The dispatcher checks the list size and passes the list and
 * colour mode to one of eleven layout functions, one for each count from three to thirteen. Each
 * layout puts the first promo in a large cell beside a medium second promo, then pairs the rest as
 * medium cells, two to a row. An odd count ends with a spacer so the last row still has two cells.
 * Every row is a copy of the base row returned for the colour mode, with its first property
 * replaced by that row's list of cells.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.hierarchical

import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.theme.api.model.ColourMode

/**
 * This is a Grid row layout builder for Expanded HCA a11y variant
 */
object ExpandedHCA11yBuilder {

  /**
   * Counts outside three to thirteen fall to the else branch and yield no rows at all. That covers
   * an empty list, one or two promos, and fourteen or more. Extra promos are never spread over a
   * partial layout. Each branch lays out n promos in n/2 rows, rounded up; for example, 5 goes to
   * layoutFivePromos and gives three rows.
   */
  fun List<FullPromoData>.buildExpandedHCA11yCollection(colourMode: ColourMode): List<GridRowData> = when (this.size) {
    // Three promos give two rows: [large 0, medium 1] and then [medium 2, spacer].
    3 -> layoutThreePromos(colourMode)
    // Even counts need no spacer: four promos give [large 0, medium 1] and [medium 2, medium 3].
    4 -> layoutFourPromos(colourMode)
    // Five promos give three rows, and the fifth promo shares the last row with a spacer.
    5 -> layoutFivePromos(colourMode)
    6 -> layoutSixPromos(colourMode)
    // Seven promos give four rows, and index 6 is paired with a spacer.
    7 -> layoutSevenPromos(colourMode)
    8 -> layoutEightPromos(colourMode)
    9 -> layoutNinePromos(colourMode)
    10 -> layoutTenPromos(colourMode)
    11 -> layoutElevenPromos(colourMode)
    12 -> layoutTwelvePromos(colourMode)
    // Thirteen is the largest count handled here. Supporting fourteen would need a new branch as
    // well as a new layout function, or the else branch returns an empty list.
    13 -> layoutThirteenPromos(colourMode)
    else -> listOf()
  }

  /**
   * Each cell is looked up with getOrNull, and listOfNotNull drops missing ones. Calling this
   * directly on a shorter list therefore does not throw; it gives rows with fewer cells. Rows are
   * never dropped: on an empty list this returns two rows, the first with no cells and the second
   * holding only the spacer. Promos after index 2 are ignored.
   */
  fun List<FullPromoData>.layoutThreePromos(colourMode: ColourMode): List<GridRowData> {
    // copy returns a non-nullable row, so this outer listOfNotNull keeps every row. Only the inner
    // lists remove anything.
    return listOfNotNull(
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(0)?.let { ContentObjects.largePromoInGridRow(it) },
          this.getOrNull(1)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(2)?.let { ContentObjects.mediumPromoInGridRow(it) },
          ContentObjects.spacerInGridRow,
        ),
      ),
    )
  }

  /**
   * Index 0 is the only promo given the large cell. Indexes 1, 2 and 3 go in as medium cells in
   * that order, filling rows left to right.
   */
  fun List<FullPromoData>.layoutFourPromos(colourMode: ColourMode): List<GridRowData> {
    // The second row has no spacer because indexes 2 and 3 fill both slots. On a three-item list
    // it would hold just one medium cell.
    return listOfNotNull(
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(0)?.let { ContentObjects.largePromoInGridRow(it) },
          this.getOrNull(1)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(2)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(3)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
    )
  }

  /**
   * Five promos take three rows, and index 4 sits alone with a spacer, the same odd-count ending
   * as the three-promo layout.
   */
  fun List<FullPromoData>.layoutFivePromos(colourMode: ColourMode): List<GridRowData> {
    // copy gets one positional argument, so only the first property of the base row changes. The
    // other properties keep the values baseGridRow set for this colour mode.
    return listOfNotNull(
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(0)?.let { ContentObjects.largePromoInGridRow(it) },
          this.getOrNull(1)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(2)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(3)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(4)?.let { ContentObjects.mediumPromoInGridRow(it) },
          ContentObjects.spacerInGridRow,
        ),
      ),
    )
  }

  /**
   * Six promos make three full rows, with indexes paired as (0,1), (2,3) and (4,5).
   */
  fun List<FullPromoData>.layoutSixPromos(colourMode: ColourMode): List<GridRowData> {
    // Both cells of each row are optional lookups, so a list shorter than six gives trailing rows
    // with one or no cells rather than fewer rows.
    return listOfNotNull(
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(0)?.let { ContentObjects.largePromoInGridRow(it) },
          this.getOrNull(1)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(2)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(3)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(4)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(5)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
    )
  }

  /**
   * Seven promos make four rows, and the last is [medium 6, spacer].
   */
  fun List<FullPromoData>.layoutSevenPromos(colourMode: ColourMode): List<GridRowData> {
    // The spacer is added without a lookup, so the final row always has it, even when index 6 is
    // missing.
    return listOfNotNull(
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(0)?.let { ContentObjects.largePromoInGridRow(it) },
          this.getOrNull(1)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(2)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(3)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(4)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(5)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(6)?.let { ContentObjects.mediumPromoInGridRow(it) },
          ContentObjects.spacerInGridRow,
        ),
      ),
    )
  }

  /**
   * Eight promos make four full rows with no spacer. Row k, counted from zero, holds indexes 2k
   * and 2k+1; row 3 holds 6 and 7.
   */
  fun List<FullPromoData>.layoutEightPromos(colourMode: ColourMode): List<GridRowData> {
    // Promos after index 7 are ignored if this is called directly on a longer list.
    return listOfNotNull(
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(0)?.let { ContentObjects.largePromoInGridRow(it) },
          this.getOrNull(1)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(2)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(3)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(4)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(5)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(6)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(7)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
    )
  }

  /**
   * Nine promos make five rows, and the last is [medium 8, spacer].
   */
  fun List<FullPromoData>.layoutNinePromos(colourMode: ColourMode): List<GridRowData> {
    return listOfNotNull(
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(0)?.let { ContentObjects.largePromoInGridRow(it) },
          this.getOrNull(1)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(2)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(3)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(4)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(5)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(6)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(7)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(8)?.let { ContentObjects.mediumPromoInGridRow(it) },
          ContentObjects.spacerInGridRow,
        ),
      ),
    )
  }

  /**
   * Ten promos make five full rows, the last holding indexes 8 and 9.
   */
  fun List<FullPromoData>.layoutTenPromos(colourMode: ColourMode): List<GridRowData> {
    return listOfNotNull(
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(0)?.let { ContentObjects.largePromoInGridRow(it) },
          this.getOrNull(1)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(2)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(3)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(4)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(5)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(6)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(7)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(8)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(9)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
    )
  }

  /**
   * Eleven promos make six rows, and index 10 shares the last row with a spacer.
   */
  fun List<FullPromoData>.layoutElevenPromos(colourMode: ColourMode): List<GridRowData> {
    // The first five rows match the ten-promo layout exactly; only the added sixth row differs.
    return listOfNotNull(
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(0)?.let { ContentObjects.largePromoInGridRow(it) },
          this.getOrNull(1)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(2)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(3)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(4)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(5)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(6)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(7)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(8)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(9)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(10)?.let { ContentObjects.mediumPromoInGridRow(it) },
          ContentObjects.spacerInGridRow,
        ),
      ),
    )
  }

  /**
   * Twelve promos make six full rows, ending with indexes 10 and 11. Index 11 is the highest index
   * read.
   */
  fun List<FullPromoData>.layoutTwelvePromos(colourMode: ColourMode): List<GridRowData> {
    // Reordering or adding entries here changes which promo goes in which slot, and only index 0
    // ever gets the large cell.
    return listOfNotNull(
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(0)?.let { ContentObjects.largePromoInGridRow(it) },
          this.getOrNull(1)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(2)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(3)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(4)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(5)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(6)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(7)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(8)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(9)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(10)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(11)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
    )
  }

  /**
   * Thirteen promos make seven rows, the largest layout here, and index 12 shares the last row
   * with a spacer.
   */
  fun List<FullPromoData>.layoutThirteenPromos(colourMode: ColourMode): List<GridRowData> {
    // Each row builds a separate base row from colourMode, so all seven rows take the same colour
    // mode.
    return listOfNotNull(
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(0)?.let { ContentObjects.largePromoInGridRow(it) },
          this.getOrNull(1)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(2)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(3)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(4)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(5)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(6)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(7)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(8)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(9)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(10)?.let { ContentObjects.mediumPromoInGridRow(it) },
          this.getOrNull(11)?.let { ContentObjects.mediumPromoInGridRow(it) },
        ),
      ),
      ContentObjects.baseGridRow(colourMode).copy(
        listOfNotNull(
          this.getOrNull(12)?.let { ContentObjects.mediumPromoInGridRow(it) },
          ContentObjects.spacerInGridRow,
        ),
      ),
    )
  }
}
