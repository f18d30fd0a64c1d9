/*
 * Turns an ordered list of promo data into a flat list of renderable content, using a fixed layout
 * chosen by how many promos there are. The size dispatcher sends the list to one builder per
 * supported count. Each builder maps list positions to promo styles from ContentObjects: position
 * 0 becomes the large lead promo, positions 1 to 4 fill grid rows of two medium promos, and later
 * positions become small or list promos with a divider before each. Every builder reads positions
 * with getOrNull and wraps its results in listOfNotNull, so a missing position is dropped from the
 * output rather than throwing.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.hierarchical

import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects.baseGridRow
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects.divider
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects.largePromo
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects.listPromo
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects.mediumPromoInGridRow
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects.smallPromo
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.theme.api.model.ColourMode

/**
 * Stateless holder of the layout builders; all functions are extensions on the promo list, so
 * callers need the object's members in scope to use the receiver syntax.
 */
object DefaultHCBuilder {

    // Layouts exist only for 3 to 13 promos; any other size gives an empty collection.
    fun List<FullPromoData>.buildDefaultHCCollection(
        colourMode: ColourMode,
    ): List<Content> = when (size) {
        // The size must match exactly, so the builder's fixed positions line up with the list's
        // contents; promos past a builder's last position would otherwise be left out silently.
        3 -> buildThreePromoCollection(colourMode)
        // Only this layout takes no colour mode, because it builds no grid row and so has nothing
        // to theme.
        4 -> buildFourPromoCollection()
        5 -> buildFivePromoCollection(colourMode)
        6 -> buildSixPromoCollection(colourMode)
        7 -> buildSevenPromoCollection(colourMode)
        8 -> buildEightPromoCollection(colourMode)
        9 -> buildNinePromoCollection(colourMode)
        10 -> buildTenPromoCollection(colourMode)
        11 -> buildElevenPromoCollection(colourMode)
        12 -> buildTwelvePromoCollection(colourMode)
        13 -> buildThirteenPromoCollection(colourMode)
        else -> listOf()
    }

    /**
     * Builds two entries: the large promo, then one grid row holding positions 1 and 2. The row is
     * always emitted because baseGridRow is called without a null check, so a shorter list still
     * produces a row whose item list is empty or holds one promo.
     */
    fun List<FullPromoData>.buildThreePromoCollection(
        colourMode: ColourMode,
    ): List<Content> = listOfNotNull(
        getOrNull(0)?.let { largePromo(it) },
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(1)?.let { mediumPromoInGridRow(it) },
                getOrNull(2)?.let { mediumPromoInGridRow(it) },
            ),
        ),
    )

    /**
     * Builds seven entries for four promos: the large promo, then a divider and a small promo
     * three times. The dividers sit between items, so the output ends on a small promo, not a
     * divider.
     */
    fun List<FullPromoData>.buildFourPromoCollection(): List<Content> = listOfNotNull(
        getOrNull(0)?.let { largePromo(it) },
        divider,
        getOrNull(1)?.let { smallPromo(it) },
        divider,
        getOrNull(2)?.let { smallPromo(it) },
        divider,
        getOrNull(3)?.let { smallPromo(it) },
    )

    /**
     * Builds three entries: the large promo and two grid rows, covering positions 1 and 2, then 3
     * and 4. There are no dividers because no small promos follow.
     */
    fun List<FullPromoData>.buildFivePromoCollection(
        colourMode: ColourMode,
    ): List<Content> = listOfNotNull(
        getOrNull(0)?.let { largePromo(it) },
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(1)?.let { mediumPromoInGridRow(it) },
                getOrNull(2)?.let { mediumPromoInGridRow(it) },
            ),
        ),
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(3)?.let { mediumPromoInGridRow(it) },
                getOrNull(4)?.let { mediumPromoInGridRow(it) },
            ),
        ),
    )

    /**
     * Builds eight entries: large promo, one grid row for positions 1 and 2, then three divider
     * and small promo pairs for positions 3 to 5. Here the small promos begin at position 3, not 5
     * as in the larger layouts, because only one grid row is used.
     */
    fun List<FullPromoData>.buildSixPromoCollection(
        colourMode: ColourMode,
    ): List<Content> = listOfNotNull(
        getOrNull(0)?.let { largePromo(it) },
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(1)?.let { mediumPromoInGridRow(it) },
                getOrNull(2)?.let { mediumPromoInGridRow(it) },
            ),
        ),
        divider,
        getOrNull(3)?.let { smallPromo(it) },
        divider,
        getOrNull(4)?.let { smallPromo(it) },
        divider,
        getOrNull(5)?.let { smallPromo(it) },
    )

    /**
     * Shares the head of the larger layouts: the large promo plus two grid rows take positions 0
     * to 4. Two divider and small promo pairs follow for positions 5 and 6, giving seven entries.
     */
    fun List<FullPromoData>.buildSevenPromoCollection(
        colourMode: ColourMode,
    ): List<Content> = listOfNotNull(
        getOrNull(0)?.let { largePromo(it) },
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(1)?.let { mediumPromoInGridRow(it) },
                getOrNull(2)?.let { mediumPromoInGridRow(it) },
            ),
        ),
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(3)?.let { mediumPromoInGridRow(it) },
                getOrNull(4)?.let { mediumPromoInGridRow(it) },
            ),
        ),
        divider,
        getOrNull(5)?.let { smallPromo(it) },
        divider,
        getOrNull(6)?.let { smallPromo(it) },
    )

    /**
     * Same head as the seven promo layout, with three divider and small promo pairs for positions
     * 5 to 7, giving nine entries.
     */
    fun List<FullPromoData>.buildEightPromoCollection(
        colourMode: ColourMode,
    ): List<Content> = listOfNotNull(
        getOrNull(0)?.let { largePromo(it) },
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(1)?.let { mediumPromoInGridRow(it) },
                getOrNull(2)?.let { mediumPromoInGridRow(it) },
            ),
        ),
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(3)?.let { mediumPromoInGridRow(it) },
                getOrNull(4)?.let { mediumPromoInGridRow(it) },
            ),
        ),
        divider,
        getOrNull(5)?.let { smallPromo(it) },
        divider,
        getOrNull(6)?.let { smallPromo(it) },
        divider,
        getOrNull(7)?.let { smallPromo(it) },
    )

    /**
     * Same head, with four divider and small promo pairs for positions 5 to 8, giving eleven
     * entries. Four is the most small promos any layout uses.
     */
    fun List<FullPromoData>.buildNinePromoCollection(
        colourMode: ColourMode,
    ): List<Content> = listOfNotNull(
        getOrNull(0)?.let { largePromo(it) },
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(1)?.let { mediumPromoInGridRow(it) },
                getOrNull(2)?.let { mediumPromoInGridRow(it) },
            ),
        ),
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(3)?.let { mediumPromoInGridRow(it) },
                getOrNull(4)?.let { mediumPromoInGridRow(it) },
            ),
        ),
        divider,
        getOrNull(5)?.let { smallPromo(it) },
        divider,
        getOrNull(6)?.let { smallPromo(it) },
        divider,
        getOrNull(7)?.let { smallPromo(it) },
        divider,
        getOrNull(8)?.let { smallPromo(it) },
    )

    /**
     * Extends the nine promo layout with the first list promo, at position 9. Worked count: 3 head
     * entries plus 5 dividers, 4 small promos and 1 list promo gives 13 entries for 10 promos.
     */
    fun List<FullPromoData>.buildTenPromoCollection(
        colourMode: ColourMode,
    ): List<Content> = listOfNotNull(
        getOrNull(0)?.let { largePromo(it) },
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(1)?.let { mediumPromoInGridRow(it) },
                getOrNull(2)?.let { mediumPromoInGridRow(it) },
            ),
        ),
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(3)?.let { mediumPromoInGridRow(it) },
                getOrNull(4)?.let { mediumPromoInGridRow(it) },
            ),
        ),
        divider,
        getOrNull(5)?.let { smallPromo(it) },
        divider,
        getOrNull(6)?.let { smallPromo(it) },
        divider,
        getOrNull(7)?.let { smallPromo(it) },
        divider,
        getOrNull(8)?.let { smallPromo(it) },
        divider,
        getOrNull(9)?.let { listPromo(it) },
    )

    /**
     * Same as the ten promo layout plus one more divider and list promo for position 10, giving 15
     * entries. Small promos stay capped at four, so each extra promo is added as a list promo.
     */
    fun List<FullPromoData>.buildElevenPromoCollection(
        colourMode: ColourMode,
    ): List<Content> = listOfNotNull(
        getOrNull(0)?.let { largePromo(it) },
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(1)?.let { mediumPromoInGridRow(it) },
                getOrNull(2)?.let { mediumPromoInGridRow(it) },
            ),
        ),
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(3)?.let { mediumPromoInGridRow(it) },
                getOrNull(4)?.let { mediumPromoInGridRow(it) },
            ),
        ),
        divider,
        getOrNull(5)?.let { smallPromo(it) },
        divider,
        getOrNull(6)?.let { smallPromo(it) },
        divider,
        getOrNull(7)?.let { smallPromo(it) },
        divider,
        getOrNull(8)?.let { smallPromo(it) },
        divider,
        getOrNull(9)?.let { listPromo(it) },
        divider,
        getOrNull(10)?.let { listPromo(it) },
    )

    /**
     * Adds a third divider and list promo for position 11, giving 17 entries for 12 promos.
     */
    fun List<FullPromoData>.buildTwelvePromoCollection(
        colourMode: ColourMode,
    ): List<Content> = listOfNotNull(
        getOrNull(0)?.let { largePromo(it) },
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(1)?.let { mediumPromoInGridRow(it) },
                getOrNull(2)?.let { mediumPromoInGridRow(it) },
            ),
        ),
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(3)?.let { mediumPromoInGridRow(it) },
                getOrNull(4)?.let { mediumPromoInGridRow(it) },
            ),
        ),
        divider,
        getOrNull(5)?.let { smallPromo(it) },
        divider,
        getOrNull(6)?.let { smallPromo(it) },
        divider,
        getOrNull(7)?.let { smallPromo(it) },
        divider,
        getOrNull(8)?.let { smallPromo(it) },
        divider,
        getOrNull(9)?.let { listPromo(it) },
        divider,
        getOrNull(10)?.let { listPromo(it) },
        divider,
        getOrNull(11)?.let { listPromo(it) },
    )

    /**
     * Largest supported layout: 1 large, 4 medium in two rows, 4 small and 4 list promos, each
     * small or list promo after a divider. Worked count: 3 + 8 + 8 = 19 entries for 13 promos.
     */
    fun List<FullPromoData>.buildThirteenPromoCollection(
        colourMode: ColourMode,
    ): List<Content> = listOfNotNull(
        getOrNull(0)?.let { largePromo(it) },
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(1)?.let { mediumPromoInGridRow(it) },
                getOrNull(2)?.let { mediumPromoInGridRow(it) },
            ),
        ),
        baseGridRow(colourMode).copy(
            listOfNotNull(
                getOrNull(3)?.let { mediumPromoInGridRow(it) },
                getOrNull(4)?.let { mediumPromoInGridRow(it) },
            ),
        ),
        divider,
        getOrNull(5)?.let { smallPromo(it) },
        divider,
        getOrNull(6)?.let { smallPromo(it) },
        divider,
        getOrNull(7)?.let { smallPromo(it) },
        divider,
        getOrNull(8)?.let { smallPromo(it) },
        divider,
        getOrNull(9)?.let { listPromo(it) },
        divider,
        getOrNull(10)?.let { listPromo(it) },
        divider,
        getOrNull(11)?.let { listPromo(it) },
        divider,
        getOrNull(12)?.let { listPromo(it) },
    )
}
