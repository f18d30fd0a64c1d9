/*
 * Turns the video wall's UI actions into a sequence of UIEvents that the screen observes through
 * events. A fetch loads content items on the io scheduler. It keeps only portrait video stories,
 * maps them to display models and drops duplicates by media id. It then publishes loading, data or
 * error on the ui scheduler. Click, scroll and finish actions are checked against three pieces of
 * shared state (the selected position, the item count from the last fetch and the furthest
 * autoplayed position) to decide when to pause, scroll, play or show a countdown.
 */
package uk.co.quarator.chrysalis.videowall.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.videowall.model.UIAction
import uk.co.quarator.chrysalis.videowall.model.UIEvent
import uk.co.quarator.chrysalis.videowall.plugin.model.mapper.toVideoWallViewModel
import uk.co.quarator.chrysalis.videowall.plugin.util.LastUpdatedProvider
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoProgressDelegate
import uk.co.quarator.rubik.content.VideoPortraitStory
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.content.usecase.Request
import uk.co.quarator.rubik.plugin.util.ImageTransformer

class ChrysalisVideoWallViewModel @Inject constructor(
        private val fetchContentUseCase: FetchContentUseCase,
        private val scheduler: RxJavaScheduler,
        private val lastUpdatedProvider: LastUpdatedProvider,
        private val preferences: SharedPreferencesRepository,
        private val progressDelegate: VideoProgressDelegate,
        private val imageTransformer: ImageTransformer
) : ViewModel() {

    /**
     * Index of the promoted video; click and scroll handlers compare against it, so a repeated
     * report of the same position emits nothing beyond ClickedVideo's HideCountdown.
     */
    private var selectedPosition = 0
    /**
     * Changed only by a successful fetch; a failed fetch leaves the previous count in place.
     */
    private var totalItems = 0
    /**
     * Autoplay triggers only for positions beyond this one, so scrolling back down to a video
     * already reached neither plays nor counts down again; starting at 0 means position 0 never
     * autoplays through ScrolledDown.
     */
    private var maxAutoPlayedPosition = 0

    private val disposables = CompositeDisposable()
    /**
     * Values are assigned with setValue, which LiveData allows only on the main thread; active
     * observers receive each assignment synchronously, while an inactive observer gets only the
     * latest.
     */
    private val eventsSource = MutableLiveData<UIEvent>()
    val events: LiveData<UIEvent> = eventsSource

    private fun fetchContent(url: String) {

        // observeOn comes before map, so the mapping and both subscribe callbacks run on the ui
        // scheduler.
        val disposable = fetchContentUseCase.fetchContentItems(Request(url))
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .map {
                    // The safe cast drops non-video items, and distinctBy keeps the first item per
                    // media id; every item whose media is null shares the key null, so only the
                    // first of them survives.
                    it.items
                        .mapNotNull { content ->
                            (content as? VideoPortraitStory)?.toVideoWallViewModel(lastUpdatedProvider, imageTransformer)
                        }
                        // Let's filter out any possible duplications
                        .distinctBy { videoViewModel -> videoViewModel.media?.id }
                }
                .doOnSubscribe { eventsSource.value = UIEvent.LoadingData }
                .subscribe({ videos ->
                    totalItems = videos.size
                    // totalItems is set before the event goes out, so a FinishedVideo handled by
                    // an observer already sees the new count.
                    eventsSource.value = UIEvent.FetchedData(videos)
                }, {
                    eventsSource.value = UIEvent.Error(it)
                })

        // Held so onCleared can dispose a fetch still in flight.
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops pending callbacks from setting events after the ViewModel is gone.
        disposables.clear()
    }

    fun postAction(action: UIAction) {
        when (action) {
            is UIAction.FetchData -> {
                // doOnSubscribe inside fetchContent also sets LoadingData when the subscription
                // starts.
                fetchContent(action.url)
                eventsSource.value = UIEvent.LoadingData
            }
            is UIAction.ClickedVideo -> {
                // Hide countdown of the selected item if needed
                eventsSource.value = UIEvent.HideCountdown(action.position)

                // Scroll only if it isn't the same video we expand
                if (selectedPosition != action.position) {
                    // HideCountdown above is emitted even when the same position is clicked again;
                    // only the scroll is skipped.
                    selectedPosition = action.position
                    eventsSource.value = UIEvent.ScrollTo(action.position)
                }
            }
            is UIAction.CancelledCountdown -> {
                eventsSource.value = UIEvent.HideCountdown(action.position)
            }
            is UIAction.FinishedVideo -> {
                // Scroll to the next video
                // Let's make sure we don't go beyond bounds
                val nextPosition = (selectedPosition + 1).coerceAtMost(totalItems - 1)
                // Example: totalItems 5 and selectedPosition 4 give 5, coerced to 4, so no event;
                // selectedPosition 2 gives ScrollTo(3). selectedPosition itself is not changed
                // here.
                if (nextPosition != selectedPosition) {
                    eventsSource.value = UIEvent.ScrollTo(nextPosition)
                }
            }
            is UIAction.ScrolledDown -> {
                // The pause and the countdown hide target the old selection, so both are emitted
                // before selectedPosition moves.
                if (selectedPosition != action.position) {
                    // Current promoted video is paused
                    eventsSource.value = UIEvent.Pause

                    // Hide current countdown
                    eventsSource.value = UIEvent.HideCountdown(selectedPosition)

                    selectedPosition = action.position

                    // If autoplay enabled and we've just entered a new unplayed video
                    if (preferences.isAutoPlayEnabled() && selectedPosition > maxAutoPlayedPosition) {
                        // Example: with maxAutoPlayedPosition 2, scrolling to 3 autoplays and
                        // records 3; scrolling up to 1 and back to 3 then fails 3 > 3, so no
                        // autoplay.
                        maxAutoPlayedPosition = selectedPosition

                        // Videos that have already started resume playing,
                        // the others show a countdown first
                        if (progressDelegate.hasStarted(action.position)) {
                            eventsSource.value = UIEvent.Play(action.position)
                        } else {
                            eventsSource.value = UIEvent.ShowCountdown(action.position)
                        }
                    }
                }
            }
            is UIAction.ScrolledUp -> {
                if (selectedPosition != action.position) {
                    // Current promoted video is paused
                    eventsSource.value = UIEvent.Pause

                    // Hide old countdown if needed
                    eventsSource.value = UIEvent.HideCountdown(selectedPosition)

                    // Scrolling up never autoplays and leaves maxAutoPlayedPosition unchanged.
                    selectedPosition = action.position
                }
            }
        }
    }
}
