package uk.co.quarator.cubit.adapter.chipset

/**
 * A chipset that uses a specific [ChipGroup] implementation.
 * This is achieved using a cubit theme.
 */
data class SimpleChipSet(
        override val chips: List<Chip>,
        override val theme: Int = -1,
        override val key: String?
) : ChipSet {
    /**
     * The payload is the chip list itself, so rebinding with it shows these chips.
     */
    override val payload = chips
}
