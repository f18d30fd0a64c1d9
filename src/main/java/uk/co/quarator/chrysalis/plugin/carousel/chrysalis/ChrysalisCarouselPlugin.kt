/*
 * Supplies carousel cells for a list. createDelegates returns the vertical video, onward journey
 * and overview delegates, built on one ContentNavigator and the injected image loader, and map
 * turns content into a carousel view model.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.onwardjourney.OnwardJourneyCarouselAdapterDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.overview.OverviewCarouselAdapterDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo.VerticalVideoCarouselAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.util.ContentNavigator

/**
 * The chrysalis carousels: vertical video and onward journey for no-padding carousels, overview
 * for colour-from-image ones. A tap on a card hands its link on.
 */
class ChrysalisCarouselPlugin @Inject constructor(
    private val imageLoader: ImageLoader<Diffable>
) : CellPlugin {

    /**
     * Always throws, so a host must call createDelegates.
     */
    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> =
        throw IllegalStateException("ChrysalisCarouselPlugin draws three carousel kinds: use createDelegates")

    override fun createDelegates(clickIntents: Observer<ItemClickIntent>): List<AdapterDelegate<List<Diffable>>> =
        ContentNavigator(clickIntents).let {
            listOf(
                VerticalVideoCarouselAdapterDelegate(it, imageLoader),
                OnwardJourneyCarouselAdapterDelegate(it, imageLoader),
                OverviewCarouselAdapterDelegate(it, imageLoader)
            )
        }

    /**
     * Whatever toCarouselViewModel returns is passed on without change.
     */
    override fun map(data: Content): Diffable? = data.toCarouselViewModel()
}
