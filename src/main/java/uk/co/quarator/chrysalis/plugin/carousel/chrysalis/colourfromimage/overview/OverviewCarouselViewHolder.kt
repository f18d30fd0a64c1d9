/*
 * Binds one overview carousel row. It sets the title, styles the title and background from theme
 * attributes, fills the horizontal list with a new card adapter, and posts tracked events when the
 * user starts scrolling or reaches the end. Decorations and snapping are set once per holder.
 * Scroll subscriptions are added on each bind and are cleared by unbind when the row is recycled.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview

import android.graphics.Color
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards.OverviewAdapter
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards.overviewStyleAttrs
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.OverviewCarouselLayoutBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.tracking.postTrackedEvent
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserScrolledToEnd
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserStartedScroll
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.common.setTextAppearance

class OverviewCarouselViewHolder(
    private val binding: OverviewCarouselLayoutBinding,
    private val itemEvents: Observer<PluginItemEvent>
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The scroll listeners read this field when they fire, so they use the events from the most
     * recent bind.
     */
    private var trackedEvents: List<TrackedEvent>? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * This runs in init rather than bind, so the decorations and snap helper are not added again
     * each time the holder is rebound.
     */
    init {
        binding.overviewCarousel.addItemDecoration(OverviewCarouselItemDecoration())
        binding.overviewCarousel.addItemDecoration(OverviewPageIndicatorItemDecoration(binding.root.context))
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.overviewCarousel)
    }

    fun bind(carousel: OverviewCarouselViewModel) {
        trackedEvents = carousel.trackedEvents

        val carouseloverviewCarousel = binding.overviewCarousel

        disposables.add(carouseloverviewCarousel.doOnUserScrolledToEnd {
            // Only the first event named scroll_reached_end is posted. If none matches, or the
            // list is null, nothing is sent.
            val event = trackedEvents?.firstOrNull { it.event == "scroll_reached_end" }
            event?.let {
                it.postTrackedEvent(itemEvents)
            }
        })

        disposables.add(carouseloverviewCarousel.doOnUserStartedScroll {
            val event = trackedEvents?.firstOrNull { it.event == "scroll_start" }
            event?.let {
                it.postTrackedEvent(itemEvents)
            }
        })

        val overviewStyleAttributes = binding.root.context.overviewStyleAttrs

        binding.overviewCarouselTitle.setTextAppearance(
            overviewStyleAttributes,
            R.styleable.ArticleOverviewLayout_overviewTitleTextAppearance,
            R.style.DefaultOverviewTitleTextAppearance
        )

        binding.root.setBackgroundColor(
            overviewStyleAttributes.getColor(
                R.styleable.ArticleOverviewLayout_overviewFallbackBackgroundColour,
                Color.WHITE
            )
        )

        binding.overviewCarouselTitle.text = carousel.title

        // The adapter calls back with a colour int, which becomes the background behind the cards.
        // A fresh adapter is made on every bind.
        val adapter = OverviewAdapter {
            binding.overviewBackground.setBackgroundColor(it)
        }
        adapter.setItems(carousel.cards)
        carouseloverviewCarousel.adapter = adapter
    }

    fun unbind() {
        // clear disposes the subscriptions but keeps the composite usable, so the next bind can
        // add to it. dispose would cause later additions to be disposed at once.
        if (!disposables.isDisposed) disposables.clear()
    }
}
