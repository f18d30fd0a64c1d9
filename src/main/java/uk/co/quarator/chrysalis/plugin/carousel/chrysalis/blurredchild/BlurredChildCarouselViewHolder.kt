/*
 * Shows a carousel of cards over a blurred copy of the same cards. The front list takes the
 * touches. A second list with the same items sits behind a blur view and moves by the same
 * distance whenever the front list scrolls. bind sets up the adapters, the blur and the listeners,
 * unbind removes what bind added, and updateCards replaces the items in both lists. Taps, scroll
 * starts and reaching the end each post the matching tracked event of the bound model.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.blurredchild

import androidx.recyclerview.widget.RecyclerView

import eightbitlab.com.blurview.RenderScriptBlur

import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.topstories.TopStoryItemAdapter
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.TopStoriesBlurredCarouselLayoutBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.tracking.postTrackedEvent
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserScrolledToEnd
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserStartedScroll
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.doOnUserTap
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class BlurredChildCarouselViewHolder(
    private val binding: TopStoriesBlurredCarouselLayoutBinding,
    private val navigator: Navigator,
    private val imageLoader: ImageLoader,
    private val itemEvents: Observer<PluginItemEvent>
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the scroll subscriptions added by each bind. unbind clears it rather than disposing
     * it, so the next bind can reuse it.
     */
    private val disposables = CompositeDisposable()
    private var trackedEvents: List<TrackedEvent>? = null
    private val scrollSyncListener: ScrollSyncListener =
        ScrollSyncListener(binding.topStoriesCarouselBlur)

    /**
     * Forwards each scroll delta of the front list to the blurred list, so a scroll of dx=40 moves
     * both lists by 40 pixels and the cards stay aligned.
     */
    class ScrollSyncListener(private val recyclerViewToSync: RecyclerView) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            recyclerViewToSync.scrollBy(dx, dy)
        }
    }

    /**
     * The tap listener is registered only once per holder. It reads trackedEvents at tap time, so
     * it uses the model that was bound most recently.
     */
    init {
        binding.topStoriesCarousel.addItemDecoration(CarouselBlurredItemDecoration())
        binding.topStoriesCarousel
            .doOnUserTap(binding.root.context) {
                // Only the first event named carousel_tap is posted. When there is no match, or no
                // model has been bound, nothing is sent.
                trackedEvents?.find { trackedEvent -> trackedEvent.event == "carousel_tap" }
                    ?.postTrackedEvent(itemEvents)
            }
    }

    fun bind(carousel: BlurredChildCarouselViewModel) {
        trackedEvents = carousel.trackedEvents
        binding.apply {
            disposables.add(
                topStoriesCarousel.doOnUserScrolledToEnd {
                    trackedEvents?.find { trackedEvent -> trackedEvent.event == "scroll_reached_end" }
                        ?.postTrackedEvent(itemEvents)
                }
            )
            disposables.add(
                topStoriesCarousel.doOnUserStartedScroll {
                    trackedEvents?.find { trackedEvent -> trackedEvent.event == "scroll_start" }
                        ?.postTrackedEvent(itemEvents)
                }
            )

            // Both adapters get the same cards, so positions in the blurred list match those in
            // the front list and the synced scrolling lines up.
            topStoriesCarouselBlur.adapter = BlurredTopStoryItemAdapter(imageLoader).apply {
                setItems(carousel.cards)
            }

            topStoriesCarousel.adapter = TopStoryItemAdapter(navigator).apply {
                setItems(carousel.cards)
            }

            // The blur view blurs the background list with a radius of 25, using RenderScriptBlur.
            blurView.setupWith(binding.topStoriesCarouselBlur)
                .setBlurAlgorithm(RenderScriptBlur(binding.root.context))
                .setBlurRadius(25f)
                .setHasFixedTransformationMatrix(true)
            // Added on each bind and removed in unbind, so bind and unbind are expected to
            // alternate to keep a single registration.
            topStoriesCarousel.addOnScrollListener(scrollSyncListener)
        }
    }

    fun unbind() {
        binding.topStoriesCarousel.removeOnScrollListener(scrollSyncListener)
        if (!disposables.isDisposed) disposables.clear()
    }

    /**
     * Needs an earlier bind, because it casts the adapters set there. Both lists get the new items
     * so they stay in step.
     */
    fun updateCards(list: List<Diffable>) {
        (binding.topStoriesCarousel.adapter as TopStoryItemAdapter).setItems(list)
        (binding.topStoriesCarouselBlur.adapter as BlurredTopStoryItemAdapter).setItems(list)
    }
}
