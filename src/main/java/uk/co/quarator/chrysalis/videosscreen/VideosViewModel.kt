/*
 * Loads the Videos screen feed and exposes it to the UI as a ViewContract state. fetch builds the
 * feed URL and subscribes to the content use case on the io scheduler. It posts Loading or
 * Refreshing on subscribe and records trackers and the share URL as each response passes. It then
 * maps the response to Fetched or ResolvedLink on the ui scheduler, and failures become Error
 * states. onResume can re-run fetch through refreshUseCase, but only once state is Fetched. Item
 * clicks become navigation wrappers emitted on a subject, and all subscriptions live in
 * disposables until onCleared.
 */
package uk.co.quarator.chrysalis.videosscreen

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.feed.AblFeedUrlBuilder
import uk.co.quarator.chrysalis.core.feed.Screen
import uk.co.quarator.chrysalis.navigation.util.DirectionsWrapper
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.chrysalis.videosscreen.ViewContract.Error
import uk.co.quarator.chrysalis.videosscreen.ViewContract.Fetched
import uk.co.quarator.chrysalis.videosscreen.ViewContract.Loading
import uk.co.quarator.chrysalis.videosscreen.ViewContract.Refreshing
import uk.co.quarator.chrysalis.videosscreen.ViewContract.ResolvedLink
import uk.co.quarator.rubik.baseui.util.OnActiveLiveData
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.usecase.ContentResponse
import uk.co.quarator.rubik.content.usecase.ResolverResponse
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.CurrentTime

class VideosViewModel @Inject constructor(
    private val contentUseCase: FetchRubikContentUseCase,
    private val scheduler: RxJavaScheduler,
    private val feedUrlBuilder: AblFeedUrlBuilder,
    @param:Named("Videos") private val directionsMapper: DirectionsMapper,
    private val trackingService: TrackingService,
    private val currentTime: CurrentTime,
    private val refreshUseCase: RefreshUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val mutableState = MutableLiveData<ViewContract>()
    val state = mutableState as LiveData<ViewContract>

    private val mutableTrackers = OnActiveLiveData<List<Tracker>>()
    val trackers = mutableTrackers as LiveData<List<Tracker>>

    val navDirectionsWrapper: Subject<DirectionsWrapper> = PublishSubject.create()

    /**
     * Posts only when the new list differs by equality from the current value, so observers are
     * not notified again for an unchanged tracker list.
     */
    private fun updateTrackers(value: List<Tracker>) {
        if (trackers.value != value) {
            mutableTrackers.postValue(value)
        }
    }

    /**
     * refreshing only chooses Refreshing over Loading as the first posted state; each call adds
     * another subscription to disposables.
     */
    fun fetch(refreshing: Boolean = false) {
        val url = feedUrlBuilder.build(Screen.Videos)
        val observable = contentUseCase.fetchContentItems(url)
        disposables.add(observable
            .doOnSubscribe {
                val newState = if (refreshing) Refreshing else Loading
                mutableState.postValue(newState)
            }
            .doOnNext {
                // Runs before observeOn, so on the io thread, which is why postValue is used here;
                // shareUrl keeps its previous value when metadata has none.
                if (it is ContentResponse) {
                    updateTrackers(it.trackers)
                    it.metadata.shareUrl?.let { value -> shareUrl = value }
                }
            }
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({
                val contract = when (it) {
                    is ContentResponse -> Fetched(it.items, currentTime.time())
                    else -> {
                        // Any response that is not a ContentResponse is taken as a
                        // ResolverResponse, and its destination URI becomes the ResolvedLink
                        // state.
                        val destination = (it as ResolverResponse).resolvedLink.destination
                        ResolvedLink(destination.uri)
                    }
                }
                mutableState.postValue(contract)
            }, this::handleError)
        )
    }

    /**
     * Called on the ui scheduler, which allows setValue; an IOException maps to the network
     * message, and anything else, including null, maps to error_other.
     */
    fun handleError(error: Throwable?) = when (error) {
        is IOException -> mutableState.setValue(Error(R.string.error_network))
        else -> mutableState.setValue(Error(R.string.error_other))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription so no further states are posted after the ViewModel ends.
        disposables.clear()
    }

    fun onComponentClick(click: PluginItemEvent.ItemClickEvent) {
        val wrapper = directionsMapper.map(click.payload, click.view)
        // The mapper may return null, in which case the click produces no navigation event.
        wrapper?.let {
            navDirectionsWrapper.onNext(it)
        }
    }

    fun refresh() {
        fetch(true)
    }

    /**
     * Only a Fetched state carries timeLastFetched, so no refresh check happens while loading,
     * refreshing, in error or after a resolved link; refreshUseCase decides whether to call
     * refresh.
     */
    fun onResume() {
        (state.value as? Fetched)?.let {
            refreshUseCase.checkRefresh(it.timeLastFetched) { refresh() }
        }
    }

    /**
     * Holds the last non-null share URL seen in content metadata, and stays null until one
     * arrives.
     */
    var shareUrl: String? = null

    fun onTrackEvent(event: PluginItemEvent.TrackEvent) {
        // Only trackers typed "ati_v2" are forwarded, and all others are ignored.
        if (event.tracker.type == "ati_v2") {
            trackingService.trackUserActionAtiV2(event.tracker.payloads)
        }
    }

    var layoutManagerSavedState: Parcelable? = null
}
