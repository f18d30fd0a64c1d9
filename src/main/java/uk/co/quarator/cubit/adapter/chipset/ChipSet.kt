/*
 * Groups chips under an optional key; as a Payloadable, its payload is a list of chips.
 */
package uk.co.quarator.cubit.adapter.chipset

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.Payloadable
import uk.co.quarator.cubit.adapter.Themeable

interface ChipSet : Themeable, Diffable, Payloadable<List<Chip>> {
    val key: String?
    val chips: List<Chip>
}
