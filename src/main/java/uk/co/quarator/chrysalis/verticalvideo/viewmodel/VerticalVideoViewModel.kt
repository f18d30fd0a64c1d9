/*
 * Turns fetch actions into UI events: postAction emits Loading, then loadVideoContent runs the
 * interactor's fetch on the io scheduler and posts the mapped result or the error from the ui
 * scheduler. All subscriptions go into one CompositeDisposable, which is cleared with the
 * ViewModel.
 */
package uk.co.quarator.chrysalis.verticalvideo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoInteractor
import uk.co.quarator.chrysalis.verticalvideo.ui.model.UIAction
import uk.co.quarator.chrysalis.verticalvideo.ui.model.UIEvent

class VerticalVideoViewModel
@Inject constructor(
    private val useCase: VerticalVideoInteractor,
    private val scheduler: RxJavaScheduler
) : ViewModel() {

    private val events = MutableLiveData<UIEvent>()
    private val disposables = CompositeDisposable()

    var event: LiveData<UIEvent> = events

    private fun loadVideoContent(feedUrl: String, widthPixels: Int, densityDpi: Int) {
        // Observing on the ui scheduler means events.value is only set there, since LiveData's
        // setValue must run on the main thread.
        disposables.add(
            useCase.fetch(feedUrl)
                .map { map(it, widthPixels, densityDpi) }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(
                    { result -> events.value = UIEvent.FetchedVideoData(result) },
                    { error ->
                        Timber.e(error, "fetchVideoContent usecase error")
                        events.value = UIEvent.Error(error)
                    }
                )
        )
    }

    override fun onCleared() {
        // Clearing stops pending fetches from posting events after the ViewModel is gone.
        disposables.clear()
    }

    fun postAction(action: UIAction) {
        when (action) {
            is UIAction.FetchVideoContent -> {
                // Loading is set before the fetch starts, so observers see it ahead of the data or
                // error event.
                events.value = UIEvent.Loading
                loadVideoContent(action.feedUrl, action.widthPixels, action.densityDpi)
            }
        }
    }
}
