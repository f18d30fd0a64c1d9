/*
 * Plugs a nested horizontal carousel into an outer delegation adapter, claiming every
 * CarouselCellViewModel item. onCreateViewHolder builds the inner RecyclerView once per holder: a
 * width-scaled horizontal layout manager, a CardCarouselItemAdapter sharing the image loader,
 * transformer and click observer, and optional spacing. onBindViewHolder then diffs the new cards
 * into that inner adapter and resets the scroll.
 */
package uk.co.quarator.rubik.plugin.cell.card.carousel.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.DiffUtilCallback
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselItemDecoration
import uk.co.quarator.rubik.plugin.cell.card.carousel.model.CarouselCellViewModel
import uk.co.quarator.rubik.plugin.cell.card.carousel.util.ScaledWidthHorizontalLayoutManager
import uk.co.quarator.rubik.plugin.util.ImageTransformer

class CardCarouselAdapterDelegate(
    private val imageLoader: ImageLoader<Diffable>? = null,
    private val imageTransformer: ImageTransformer,
    private val intents: Observer<ItemClickIntent>,
    private val cardWidthRatio: Float,
    private val itemPaddingDimen: Float?
) : AbsListItemAdapterDelegate<CarouselCellViewModel, Diffable, SingleViewHolder<RecyclerView>>() {

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean {
        return item is CarouselCellViewModel
    }

    override fun onBindViewHolder(
        cardCarousel: CarouselCellViewModel,
        holder: SingleViewHolder<RecyclerView>,
        payloads: MutableList<Any>
    ) {
        val cards = cardCarousel.cards
        (holder.layout.adapter as CardCarouselItemAdapter).let {
            // The diff is computed before setItems replaces the old list, so only changed
            // positions are dispatched; swapping the order would compare the new list with itself.
            val result = DiffUtil.calculateDiff(DiffUtilCallback(it.items, cards))
            it.setItems(cards)
            result.dispatchUpdatesTo(it)
        }
        // A recycled holder keeps the previous carousel's scroll offset, so each bind starts at
        // the first card.
        holder.layout.scrollToPosition(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<RecyclerView> {
        return SingleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cubit_view_carousel_holder, parent, false) as RecyclerView
        ).apply {
            layout.layoutManager = ScaledWidthHorizontalLayoutManager(
                parent.context,
                cardWidthRatio
            )
            layout.adapter = CardCarouselItemAdapter(imageLoader, imageTransformer, intents)
            // Null adds no decoration; a fractional value is truncated, so 12.7 becomes 12.
            itemPaddingDimen?.let { layout.addItemDecoration(CarouselItemDecoration(it.toInt())) }
        }
    }
}
