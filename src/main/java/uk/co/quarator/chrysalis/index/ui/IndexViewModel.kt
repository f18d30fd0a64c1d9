/*
 * Loads the items for one content id into a ViewContract state: Loading, then Fetched items or an
 * Error message. refresh repeats fetch with the id that fetch kept. Trackers that arrive with the
 * content are republished only when they differ from the current value. Item clicks become
 * directions on clicks, and track events and page views go to the TrackingService.
 */
package uk.co.quarator.chrysalis.index.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.IOException
import javax.inject.Inject
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.chrysalis.navigation.util.DirectionsWrapper
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.track.trackPageView
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.chrysalis.gallery.model.ViewContract
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.rubik.baseui.util.OnActiveLiveData
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.content.usecase.Request
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

class IndexViewModel @Inject constructor(
    private val fetchContentUseCase: FetchContentUseCase,
    private val scheduler: RxJavaScheduler,
    private val directionsMapper: DirectionsMapper,
    private val trackingService: TrackingService
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val mutableState = MutableLiveData<ViewContract>()
    val state: LiveData<ViewContract> = mutableState

    private val trackersSource = OnActiveLiveData<List<Tracker>>()
    val trackers: LiveData<List<Tracker>> = trackersSource

    /**
     * A PublishSubject, so a direction reaches only the observers already subscribed when it is
     * emitted.
     */
    val clicks: Subject<DirectionsWrapper> = PublishSubject.create()

    /**
     * Assigned by fetch, so calling refresh before any fetch throws because this is still
     * uninitialized.
     */
    private lateinit var contentId: String

    fun fetch(id: String) {
        contentId = id
        // doOnSubscribe and doOnNext sit above subscribeOn, so they run on the scheduler that io()
        // returns. That is why they use postValue, which LiveData accepts from any thread; the
        // subscribe callbacks come after observeOn. Each call adds one more subscription.
        disposables.add(
            fetchContentUseCase.fetchContentItems(Request(id))
                .doOnSubscribe { mutableState.postValue(ViewContract.Loading) }
                .doOnNext { if (trackers.value != it.trackers) trackersSource.postValue(it.trackers) }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ mutableState.value = ViewContract.Fetched(it.items) }, ::handleError)
        )
    }

    /**
     * Only IOException counts as a network error; everything else gives the generic one.
     */
    fun handleError(error: Throwable?) {
        // A null error is not an IOException either, so it also gets the generic message.
        mutableState.value = ViewContract.Error(if (error is IOException) R.string.error_network else R.string.error_other)
    }

    fun refresh() = fetch(contentId)

    fun onComponentClick(click: PluginItemEvent.ItemClickEvent) {
        // When the mapper returns null, nothing is emitted.
        directionsMapper.map(click.payload, click.view)?.let { clicks.onNext(it) }
    }

    fun onContentViewed(trackers: List<Tracker>) = trackingService.trackPageView(trackers)

    fun onTrackEvent(event: PluginItemEvent.TrackEvent) {
        // Trackers of any other type are ignored.
        if (event.tracker.type == "ati_v2") {
            trackingService.trackUserActionAtiV2(event.tracker.payloads)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
