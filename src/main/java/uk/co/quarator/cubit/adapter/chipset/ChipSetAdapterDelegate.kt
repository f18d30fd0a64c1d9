/*
 * Renders a ChipSet as a themed Material ChipGroup in a list adapter. isForViewType claims only
 * ChipSet items whose theme equals this delegate's theme, so each theme needs its own delegate.
 * onCreateViewHolder wraps the parent context with that theme and builds an empty ChipGroup.
 * onBindViewHolder fills that group with one Material chip per Chip and sends clicks and long
 * clicks to that Chip's handlers.
 */
package uk.co.quarator.cubit.adapter.chipset

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.annotation.StyleRes
import com.google.android.material.chip.ChipGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.adapter.util.wrap
import com.google.android.material.chip.Chip as MaterialChip

class ChipSetAdapterDelegate(
    @StyleRes private val theme: Int
) : AbsListItemAdapterDelegate<ChipSet, Diffable, SingleViewHolder<out ChipGroup>>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean =
        item is ChipSet && item.theme == theme

    @SuppressLint("RestrictedApi")
    override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<ChipGroup> {
        val themeContext = wrap(parent.context, theme)
        val chipGroup = ChipGroup(themeContext)
        return SingleViewHolder(chipGroup)
    }

    override fun onBindViewHolder(
        chipSet: ChipSet,
        holder: SingleViewHolder<out ChipGroup>,
        payloads: MutableList<Any>
    ) {
        // A payload made only of chips replaces the set's own chips
        val chips = (payloads.getOrNull(0) as? List<*>)?.takeIf { l ->
            l.all {
                it is Chip
            }
        } as? List<Chip> ?: chipSet.chips

        // Clearing first stops the chips from an earlier bind of a recycled holder from piling up.
        holder.layout.removeAllViewsInLayout()
        chips.forEach {
            val chip = MaterialChip(holder.itemView.context)
            chip.text = it.title
            RxView
                .clicks(chip)
                .map { chip }
                .subscribe(it.onPress())

            // Long clicks are observed only when a handler exists, and the handler is fetched
            // again on each long click.
            if (it.onLongPress() != null) {
                RxView
                    .longClicks(chip)
                    .map { chip }
                    .subscribe { view -> it.onLongPress()?.accept(view) }
            }
            holder.layout.addView(chip)
        }
    }

}
