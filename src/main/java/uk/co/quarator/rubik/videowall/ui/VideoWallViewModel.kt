/*
 * Fetches the video wall for one item id, maps the result into VideoWallItem lists and publishes
 * them through LiveData. bind must be called before requestItems, otherwise reading the lateinit
 * itemId throws. Fetch subscriptions live in a CompositeDisposable that is disposed when the
 * ViewModel is cleared.
 */
package uk.co.quarator.rubik.videowall.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

import uk.co.quarator.rubik.videowall.VideoWallItem
import uk.co.quarator.rubik.videowall.model.VideoWallModelMapper
import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase

class VideoWallViewModel @Inject constructor(
        private val videoWallUseCase: VideoWallUseCase,
        private val videoWallModelMapper: VideoWallModelMapper
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val mutableItems = MutableLiveData<List<VideoWallItem>>()
    val items: LiveData<List<VideoWallItem>> = mutableItems

    var position = 0

    private fun postItems(list: List<VideoWallItem>) {
        // postValue may be called from any thread and delivers the value on the main thread. Only
        // the latest of several rapid posts is guaranteed to be observed.
        mutableItems.postValue(list)
    }

    lateinit var itemId: String

    fun bind(itemId: String) {
        this.itemId = itemId
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun requestItems() {
        // Each call adds a new subscription without cancelling earlier ones. On error the message
        // is only logged, and items keeps its previous value.
        disposables.add(videoWallUseCase.fetch(itemId)
                .map(videoWallModelMapper::map)
                .subscribe({ postItems(it) }, ::logError))
    }

    private fun logError(e: Throwable) {
        Timber.e("Oh noes. " + e.localizedMessage)
    }
}
