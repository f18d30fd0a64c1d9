/*
 * Drives an article screen: it loads an article by id, publishes its loading, fetched or error
 * state, keeps the share payload in step with the latest response, publishes tracker lists and
 * turns component clicks into navigation directions. A fetch first clears the share payload and
 * posts Loading, then stores the response, posts its trackers and share payload, and finally marks
 * the content read and posts Fetched with the fetch time. On resume, that fetch time decides
 * whether the same id is fetched again. Because refresh and clicks read contentId, fetch must be
 * called first.
 */
package uk.co.quarator.chrysalis.article.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.io.IOException

import javax.inject.Inject

import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.article.mapper.ArticleDirectionsMapperFactory
import uk.co.quarator.chrysalis.article.model.ArticleShareProvider
import uk.co.quarator.chrysalis.article.model.ViewContract
import uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.track.trackPageView
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.chrysalis.core.util.OpenForTesting
import uk.co.quarator.chrysalis.readstate.domain.MarkContentReadUseCase
import uk.co.quarator.rubik.baseui.listeners.OnViewedListener
import uk.co.quarator.rubik.baseui.util.OnActiveLiveData
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.usecase.ContentResponse
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.content.usecase.Request
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.CurrentTime

@OpenForTesting
class ArticleViewModel @Inject constructor(
    private val fetchContentUseCase: FetchContentUseCase,
    private val scheduler: RxJavaScheduler,
    private val directionsMapperFactory: ArticleDirectionsMapperFactory,
    private val shareProvider: ArticleShareProvider,
    private val trackingService: TrackingService,
    private val markContentReadUseCase: MarkContentReadUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val optimizelyService: OptimizelyService,
    private val currentTime: CurrentTime,
    private val refreshUseCase: RefreshUseCase,
    preferencesRepository: PreferencesRepository
) : ViewModel(), OnViewedListener {

    /**
     * Runs on every construction, so each new instance overwrites the stored first-viewed time
     * with the current time.
     */
    init {
        preferencesRepository.articleFirstViewedTime = currentTime.time()
    }

    /**
     * Set only by fetch, so refresh or onComponentClick called before fetch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentId: String
    /**
     * Holds the latest response; updateSharePayload reads it, so it keeps the previous article's
     * data until the next emission.
     */
    var contentResponse: ContentResponse? = null

    private val disposables = CompositeDisposable()

    private val mutableState = MutableLiveData<ViewContract>()
    val state: LiveData<ViewContract> = mutableState

    private val topLevelTrackersSource = OnActiveLiveData<List<Tracker>>()
    val topLevelTrackers: LiveData<List<Tracker>> = topLevelTrackersSource

    private val relatedStoryTrackersSource = OnActiveLiveData<List<Tracker>>()
    val relatedStoryTrackers: LiveData<List<Tracker>> = relatedStoryTrackersSource

    /**
     * A PublishSubject replays nothing, so directions emitted while no one is subscribed are lost.
     */
    val clicks: Subject<NavDirections> = PublishSubject.create()

    fun fetch(id: String) {
        contentId = id
        disposables.add(
            fetchContentUseCase.fetchContentItems(Request(id))
                .doOnSubscribe {
                    // Clears the previous payload so nothing stale can be shared while the new
                    // article loads.
                    shareProvider.payload = null
                    mutableState.postValue(ViewContract.Loading)
                }
                .doOnNext { response ->
                    contentResponse = response
                    // These side effects sit before observeOn, so they do not run on the ui
                    // scheduler; that is why postValue is used here.
                    postTopLevelTrackers(response.trackers)
                    // Two promo cards whose links hold 2 and 1 trackers produce one list of 3, in
                    // card order.
                    postRelatedStoryTrackers(response.items.filterIsInstance<SmallHorizontalPromoCard>().collectPromoTrackers())
                    updateSharePayload()
                }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(
                    { response ->
                        response.trackers.firstOrNull { it.type == "uas_read_state" }?.let { uasReadStateTracker ->
                            (uasReadStateTracker.payloads["uasToken"] as String?)?.let { uasToken ->
                                markContentRead(uasToken)
                            }
                        }
                        // The state is posted only after a uas_read_state tracker with a String
                        // uasToken has triggered markContentRead. The timestamp is later compared
                        // by refreshArticle.
                        mutableState.postValue(ViewContract.Fetched(response.items, currentTime.time()))
                    },
                    ::handleError
                )
        )
    }

    /**
     * Folds every card's link trackers into a single mutable list.
     */
    private fun List<SmallHorizontalPromoCard>.collectPromoTrackers() = fold(mutableListOf<Tracker>(), { acc, card ->
        acc.apply { addAll(card.link.trackers) }
    })

    /**
     * A null error or any error other than an IOException gets the generic message. setValue needs
     * the main thread, which observeOn(ui) supplies.
     */
    fun handleError(error: Throwable?) {
        mutableState.value = if (error is IOException) {
            ViewContract.Error(R.string.error_network)
        } else {
            ViewContract.Error(R.string.error_other)
        }
        shareProvider.payload = null
    }

    fun markContentRead(uasToken: String) {
        // When read state is disabled, nothing is sent, and the call's result is discarded.
        if (appConfigUseCase.appConfig.readStateEnabled) {
            disposables.add(markContentReadUseCase.markContentAsRead(uasToken)
                .subscribeOn(Schedulers.io()).subscribe())
        }
    }

    /**
     * Uses only the first optimizely_v1 tracker; no event is sent when there is none or its
     * action_name is null.
     */
    fun sendOptimizelyEvent(componentLink: Link) {
        componentLink.trackers.firstOrNull {
            it.type == "optimizely_v1"
        }?.let { tracker ->
            (tracker.payloads["action_name"] as String?)?.let {
                optimizelyService.sendEvent(it)
            }
        }
    }

    fun postRelatedStoryTrackers(value: List<Tracker>) {
        // List equality skips posting an identical tracker list again, but the check reads the
        // current value, which may not yet include a pending postValue.
        if (relatedStoryTrackers.value != value) {
            relatedStoryTrackersSource.postValue(value)
        }
    }

    fun postTopLevelTrackers(value: List<Tracker>) {
        if (topLevelTrackers.value != value) {
            topLevelTrackersSource.postValue(value)
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposes any in-flight fetch or read-state call so it cannot post after clearing.
        disposables.clear()
    }

    fun onComponentClick(click: PluginItemEvent.ItemClickEvent) {
        // The mapper is built per click from the current contentId; a null mapping emits no
        // navigation.
        val directionsMapper = directionsMapperFactory.create(contentId)
        val componentLink = click.payload
        sendOptimizelyEvent(componentLink)
        directionsMapper.map(componentLink, click.view)?.let {
            clicks.onNext(it.getNavDirections())
        }
    }

    override fun onContentViewed(trackers: List<Tracker>) {
        trackingService.trackPageView(trackers)
    }

    /**
     * Restores the share payload for the shown article, then checks whether the article needs a
     * refetch.
     */
    fun onResume() {
        updateSharePayload()
        refreshArticle()
    }

    fun onTrackEvent(event: PluginItemEvent.TrackEvent) {
        // Only ati_v2 trackers are forwarded; other types are ignored.
        if (event.tracker.type == "ati_v2") {
            trackingService.trackUserActionAtiV2(event.tracker.payloads)
        }
    }

    fun refreshArticle() {
        (mutableState.value as? ViewContract.Fetched)?.let {
            // Does nothing unless the state is Fetched, so Loading or Error never triggers a
            // refresh; checkRefresh decides from the fetch time whether to call back.
            refreshUseCase.checkRefresh(it.timeLastFetched) {
                refresh()
            }
        }
    }

    fun updateSharePayload() = contentResponse?.let {
        // A missing share URL becomes an empty string rather than leaving the payload unset.
        shareProvider.payload = ArticleShareProvider.Payload(it.metadata.name, it.metadata.shareUrl ?: "")
    }

    /**
     * Re-runs the whole fetch, so the screen passes through Loading again.
     */
    fun refresh() = fetch(contentId)
}
