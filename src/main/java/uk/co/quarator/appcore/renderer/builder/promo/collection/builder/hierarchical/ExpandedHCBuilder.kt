/*
 * Turns an ordered list of promo data into the rows of an expanded hierarchical collection,
 * choosing a layout by how many promos there are. buildExpandedHCCollection takes sizes 3 to 13
 * and hands the list to the builder for that size. Each builder makes index 0 a large promo and
 * splits the following indexes into one or two grid rows of medium promos. The builders for 10 to
 * 13 add a row of dividers and a row of list promos at the end. Every row is a copy of
 * baseGridRow(colourMode) with only its content replaced, and the object holds no state between
 * calls.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.hierarchical

import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects.baseGridRow
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects.dividerInGridRow
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects.largePromo
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects.listPromoInGridRow
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.ContentObjects.mediumPromoInGridRow
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.theme.api.model.ColourMode

/**
 * The functions are extensions on List<FullPromoData> declared inside this object, so callers must
 * import them by name or call them within a scope that has this object as receiver.
 */
object ExpandedHCBuilder {
    
    /**
     * Layout for ten promos: index 0 is large, indexes 1–3 and 4–6 form two medium rows of three,
     * then three dividers, then indexes 7–9 as list promos.
     */
    fun List<FullPromoData>.buildExpandedHC10(colourMode: ColourMode): List<Content> {
        // allocate the promos to their sections
        val largePromo = getOrNull(0)?.largePromo()
        // This list always has six entries, with null where the receiver has no such index, so the
        // fixed subList ranges below cannot go out of bounds even when the receiver is shorter
        // than ten.
        val mediumPromos = listOf(
            getOrNull(1)?.mediumPromoInGridRow(),
            getOrNull(2)?.mediumPromoInGridRow(),
            getOrNull(3)?.mediumPromoInGridRow(),
            getOrNull(4)?.mediumPromoInGridRow(),
            getOrNull(5)?.mediumPromoInGridRow(),
            getOrNull(6)?.mediumPromoInGridRow()
        )

        val listPromos = listOf(
            getOrNull(7)?.listPromoInGridRow(),
            getOrNull(8)?.listPromoInGridRow(),
            getOrNull(9)?.listPromoInGridRow()
        )

        // assemble the rows from the structure, leaving out any missing promos

        val bpearl1 = baseGridRow(colourMode).copy(content = mediumPromos.subList(0, 3).filterNotNull())
        // subList(3, 6) takes positions 3–5 of mediumPromos, which hold source indexes 4–6.
        val bpearl2 = baseGridRow(colourMode).copy(content = mediumPromos.subList(3, 6).filterNotNull())
        // The dividers are fixed rather than taken from the promos, and their count matches the
        // three slots of the list row below.
        val divider = baseGridRow(colourMode).copy(content = listOf(
            dividerInGridRow, dividerInGridRow, dividerInGridRow)
        )
        // filterNotNull only removes missing promos inside a row; the row itself is still
        // returned, possibly with empty content.
        val listPromoRow = baseGridRow(colourMode).copy(content = listPromos.subList(0, 3).filterNotNull())

        // listOfNotNull can drop only largePromo, because every grid row is non-null; for a
        // ten-item list all five entries are present in this order.
        return listOfNotNull(largePromo, bpearl1, bpearl2, divider, listPromoRow)
    }

    /**
     * Same shape as the ten-promo layout, but the list row holds four promos (indexes 7–10), so
     * the divider row has four dividers too.
     */
    fun List<FullPromoData>.buildExpandedHC11(colourMode: ColourMode): List<Content> {
        // allocate the promos to their sections
        val largePromo = getOrNull(0)?.largePromo()
        val mediumPromos = listOf(
            getOrNull(1)?.mediumPromoInGridRow(),
            getOrNull(2)?.mediumPromoInGridRow(),
            getOrNull(3)?.mediumPromoInGridRow(),
            getOrNull(4)?.mediumPromoInGridRow(),
            getOrNull(5)?.mediumPromoInGridRow(),
            getOrNull(6)?.mediumPromoInGridRow()
        )

        // Four nullable slots, matching subList(0, 4) below.
        val listPromos = listOf(
            getOrNull(7)?.listPromoInGridRow(),
            getOrNull(8)?.listPromoInGridRow(),
            getOrNull(9)?.listPromoInGridRow(),
            getOrNull(10)?.listPromoInGridRow()
        )

        // assemble the rows from the structure, leaving out any missing promos

        val bpearl1 = baseGridRow(colourMode).copy(content = mediumPromos.subList(0, 3).filterNotNull())
        // Source indexes 4–6, the second row of three medium promos.
        val bpearl2 = baseGridRow(colourMode).copy(content = mediumPromos.subList(3, 6).filterNotNull())
        // Four dividers line up with the four list-promo slots.
        val divider = baseGridRow(colourMode).copy(content = listOf(
            dividerInGridRow, dividerInGridRow, dividerInGridRow, dividerInGridRow)
        )
        val listPromoRow = baseGridRow(colourMode).copy(content = listPromos.subList(0, 4).filterNotNull())

        return listOfNotNull(largePromo, bpearl1, bpearl2, divider, listPromoRow)
    }

    /**
     * Twelve promos: index 0 is large, the medium rows are uneven (indexes 1–3, then 4–7), and
     * indexes 8–11 fill a four-slot list row after four dividers.
     */
    fun List<FullPromoData>.buildExpandedHC12(colourMode: ColourMode): List<Content> {
        // allocate the promos to their sections
        val largePromo = getOrNull(0)?.largePromo()
        // Seven medium slots, one more than the ten- and eleven-promo layouts, so the list promos
        // start at index 8.
        val mediumPromos = listOf(
            getOrNull(1)?.mediumPromoInGridRow(),
            getOrNull(2)?.mediumPromoInGridRow(),
            getOrNull(3)?.mediumPromoInGridRow(),
            getOrNull(4)?.mediumPromoInGridRow(),
            getOrNull(5)?.mediumPromoInGridRow(),
            getOrNull(6)?.mediumPromoInGridRow(),
            getOrNull(7)?.mediumPromoInGridRow()
        )

        val listPromos = listOf(
            getOrNull(8)?.listPromoInGridRow(),
            getOrNull(9)?.listPromoInGridRow(),
            getOrNull(10)?.listPromoInGridRow(),
            getOrNull(11)?.listPromoInGridRow()
        )

        // assemble the rows from the structure, leaving out any missing promos

        val bpearl1 = baseGridRow(colourMode).copy(content = mediumPromos.subList(0, 3).filterNotNull())
        // subList(3, 7) gives four items, source indexes 4–7, making the second row wider than the
        // first.
        val bpearl2 = baseGridRow(colourMode).copy(content = mediumPromos.subList(3, 7).filterNotNull())
        val divider = baseGridRow(colourMode).copy(content = listOf(
            dividerInGridRow, dividerInGridRow, dividerInGridRow, dividerInGridRow)
        )
        // List promos come from indexes 8–11.
        val listPromoRow = baseGridRow(colourMode).copy(content = listPromos.subList(0, 4).filterNotNull())

        return listOfNotNull(largePromo, bpearl1, bpearl2, divider, listPromoRow)
    }

    /**
     * Thirteen promos: index 0 is large, two medium rows of four (indexes 1–4 and 5–8), four
     * dividers, then indexes 9–12 as list promos.
     */
    fun List<FullPromoData>.buildExpandedHC13(colourMode: ColourMode): List<Content> {
        // allocate the promos to their sections
        val largePromo = getOrNull(0)?.largePromo()
        val mediumPromos = listOf(
            getOrNull(1)?.mediumPromoInGridRow(),
            getOrNull(2)?.mediumPromoInGridRow(),
            getOrNull(3)?.mediumPromoInGridRow(),
            getOrNull(4)?.mediumPromoInGridRow(),
            getOrNull(5)?.mediumPromoInGridRow(),
            getOrNull(6)?.mediumPromoInGridRow(),
            getOrNull(7)?.mediumPromoInGridRow(),
            getOrNull(8)?.mediumPromoInGridRow()
        )

        // List promos start at 9 because eight medium slots come before them.
        val listPromos = listOf (
            getOrNull(9)?.listPromoInGridRow(),
            getOrNull(10)?.listPromoInGridRow(),
            getOrNull(11)?.listPromoInGridRow(),
            getOrNull(12)?.listPromoInGridRow()
        )

        // assemble the rows from the structure, leaving out any missing promos

        val bpearl1 = baseGridRow(colourMode).copy(content = mediumPromos.subList(0, 4).filterNotNull())
        // Positions 4–7 of mediumPromos, that is source indexes 5–8.
        val bpearl2 = baseGridRow(colourMode).copy(content = mediumPromos.subList(4, 8).filterNotNull())
        val divider = baseGridRow(colourMode).copy(content = listOf(
            dividerInGridRow, dividerInGridRow, dividerInGridRow, dividerInGridRow)
        )
        // Like the other list rows, missing promos shorten this row but never remove it.
        val listPromoRow = baseGridRow(colourMode).copy(content = listPromos.subList(0, 4).filterNotNull())

        return listOfNotNull(largePromo, bpearl1, bpearl2, divider, listPromoRow)
    }

    /**
     * Three promos: a large promo and one medium row of two.
     */
    fun List<FullPromoData>.buildExpandedHC3(colourMode: ColourMode): List<Content> {
        // allocate the promos to their sections
        val largePromo = getOrNull(0)?.largePromo()
        // Nulls are filtered here, before the row is built, so no subList is needed; with only
        // index 0 present the row has empty content.
        val mediumPromos = listOf(
            getOrNull(1)?.mediumPromoInGridRow(),
            getOrNull(2)?.mediumPromoInGridRow()
        ).filterNotNull()

        // assemble the rows from the structure, leaving out any missing promos

        val bpearl1 = baseGridRow(colourMode).copy(content = mediumPromos)

        return listOfNotNull(largePromo, bpearl1)
    }

    /**
     * Four promos: a large promo and one medium row of three (indexes 1–3).
     */
    fun List<FullPromoData>.buildExpandedHC4(colourMode: ColourMode): List<Content> {
        // allocate the promos to their sections
        val largePromo = getOrNull(0)?.largePromo()
        // Fixed three slots, so subList(0, 3) below covers the whole list.
        val mediumPromos = listOf(
            getOrNull(1)?.mediumPromoInGridRow(),
            getOrNull(2)?.mediumPromoInGridRow(),
            getOrNull(3)?.mediumPromoInGridRow()
        )

        // assemble the rows from the structure, leaving out any missing promos

        val bpearl1 = baseGridRow(colourMode).copy(content = mediumPromos.subList(0, 3).filterNotNull())

        return listOfNotNull(largePromo, bpearl1)
    }

    /**
     * Five promos: a large promo and one medium row of four (indexes 1–4).
     */
    fun List<FullPromoData>.buildExpandedHC5(colourMode: ColourMode): List<Content> {
        // allocate the promos to their sections
        val largePromo = getOrNull(0)?.largePromo()
        val mediumPromos = listOf(
            getOrNull(1)?.mediumPromoInGridRow(),
            getOrNull(2)?.mediumPromoInGridRow(),
            getOrNull(3)?.mediumPromoInGridRow(),
            getOrNull(4)?.mediumPromoInGridRow()
        )

        // assemble the rows from the structure, leaving out any missing promos

        val bpearl1 = baseGridRow(colourMode).copy(content = mediumPromos.subList(0, 4).filterNotNull())

        return listOfNotNull(largePromo, bpearl1)
    }

    /**
     * Six promos: a large promo, then a row of two (indexes 1–2) and a row of three (indexes 3–5).
     */
    fun List<FullPromoData>.buildExpandedHC6(colourMode: ColourMode): List<Content> {
        // allocate the promos to their sections
        val largePromo = getOrNull(0)?.largePromo()
        val mediumPromos = listOf(
            getOrNull(1)?.mediumPromoInGridRow(),
            getOrNull(2)?.mediumPromoInGridRow(),
            getOrNull(3)?.mediumPromoInGridRow(),
            getOrNull(4)?.mediumPromoInGridRow(),
            getOrNull(5)?.mediumPromoInGridRow()
        )

        // assemble the rows from the structure, leaving out any missing promos

        val bpearl1 = baseGridRow(colourMode).copy(content = mediumPromos.subList(0, 2).filterNotNull())
        // subList(2, 5) holds source indexes 3–5, making the second row one item wider than the
        // first.
        val bpearl2 = baseGridRow(colourMode).copy(content = mediumPromos.subList(2, 5).filterNotNull())

        return listOfNotNull(largePromo, bpearl1, bpearl2)
    }

    /**
     * Seven promos: a large promo and two medium rows of three (indexes 1–3 and 4–6).
     */
    fun List<FullPromoData>.buildExpandedHC7(colourMode: ColourMode): List<Content> {
        // allocate the promos to their sections
        val largePromo = getOrNull(0)?.largePromo()
        val mediumPromos = listOf(
            getOrNull(1)?.mediumPromoInGridRow(),
            getOrNull(2)?.mediumPromoInGridRow(),
            getOrNull(3)?.mediumPromoInGridRow(),
            getOrNull(4)?.mediumPromoInGridRow(),
            getOrNull(5)?.mediumPromoInGridRow(),
            getOrNull(6)?.mediumPromoInGridRow()
        )

        // assemble the rows from the structure, leaving out any missing promos

        val bpearl1 = baseGridRow(colourMode).copy(content = mediumPromos.subList(0, 3).filterNotNull())
        // Positions 3–5 of mediumPromos, which hold source indexes 4–6.
        val bpearl2 = baseGridRow(colourMode).copy(content = mediumPromos.subList(3, 6).filterNotNull())

        return listOfNotNull(largePromo, bpearl1, bpearl2)
    }

    /**
     * Eight promos: a large promo, then rows of three (indexes 1–3) and four (indexes 4–7).
     */
    fun List<FullPromoData>.buildExpandedHC8(colourMode: ColourMode): List<Content> {
        // allocate the promos to their sections
        val largePromo = getOrNull(0)?.largePromo()
        val mediumPromos = listOf(
            getOrNull(1)?.mediumPromoInGridRow(),
            getOrNull(2)?.mediumPromoInGridRow(),
            getOrNull(3)?.mediumPromoInGridRow(),
            getOrNull(4)?.mediumPromoInGridRow(),
            getOrNull(5)?.mediumPromoInGridRow(),
            getOrNull(6)?.mediumPromoInGridRow(),
            getOrNull(7)?.mediumPromoInGridRow(),
        )


        // assemble the rows from the structure, leaving out any missing promos

        val bpearl1 = baseGridRow(colourMode).copy(content = mediumPromos.subList(0, 3).filterNotNull())
        // Four items, source indexes 4–7.
        val bpearl2 = baseGridRow(colourMode).copy(content = mediumPromos.subList(3, 7).filterNotNull())

        return listOfNotNull(largePromo, bpearl1, bpearl2)
    }

    /**
     * Nine promos: a large promo and two medium rows of four (indexes 1–4 and 5–8).
     */
    fun List<FullPromoData>.buildExpandedHC9(colourMode: ColourMode): List<Content> {
        // allocate the promos to their sections
        val largePromo = getOrNull(0)?.largePromo()
        val mediumPromos = listOf(
            getOrNull(1)?.mediumPromoInGridRow(),
            getOrNull(2)?.mediumPromoInGridRow(),
            getOrNull(3)?.mediumPromoInGridRow(),
            getOrNull(4)?.mediumPromoInGridRow(),
            getOrNull(5)?.mediumPromoInGridRow(),
            getOrNull(6)?.mediumPromoInGridRow(),
            getOrNull(7)?.mediumPromoInGridRow(),
            getOrNull(8)?.mediumPromoInGridRow(),
        )


        // assemble the rows from the structure, leaving out any missing promos

        val bpearl1 = baseGridRow(colourMode).copy(content = mediumPromos.subList(0, 4).filterNotNull())
        // Positions 4–7 of mediumPromos, which hold source indexes 5–8.
        val bpearl2 = baseGridRow(colourMode).copy(content = mediumPromos.subList(4, 8).filterNotNull())

        return listOfNotNull(largePromo, bpearl1, bpearl2)
    }

    /**
     * Entry point. It picks the builder by exact list size, so each per-size builder receives a
     * full list and every slot it reads is filled.
     */
    fun List<FullPromoData>.buildExpandedHCCollection(colourMode: ColourMode): List<Content> {
        // Any size outside 3–13 gives no content at all: for example, fourteen promos return an
        // empty list, not the layout for the first thirteen, and two promos give nothing, not a
        // lone large promo.
        return when (this.size) {
            3 -> buildExpandedHC3(colourMode)
            4 -> buildExpandedHC4(colourMode)
            5 -> buildExpandedHC5(colourMode)
            6 -> buildExpandedHC6(colourMode)
            7 -> buildExpandedHC7(colourMode)
            8 -> buildExpandedHC8(colourMode)
            9 -> buildExpandedHC9(colourMode)
            10 -> buildExpandedHC10(colourMode)
            11 -> buildExpandedHC11(colourMode)
            12 -> buildExpandedHC12(colourMode)
            13 -> buildExpandedHC13(colourMode)
            else -> emptyList() // not a valid size EXH collection
        }
    }
}
