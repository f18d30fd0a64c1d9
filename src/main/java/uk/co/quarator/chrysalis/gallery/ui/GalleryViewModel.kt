/*
 * Drives the gallery screen's state from a content fetch. fetch subscribes on the io scheduler,
 * posts Loading, then posts Fetched with the response items or an Error message resource. The last
 * requested id is kept so refresh can repeat the request, and each subscription is collected so
 * onCleared can dispose of it.
 */
package uk.co.quarator.chrysalis.gallery.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.gallery.R
import uk.co.quarator.chrysalis.gallery.model.ViewContract
import uk.co.quarator.rubik.content.usecase.ContentResponse

class GalleryViewModel @Inject constructor(
    private val contentUseCase: FetchRubikContentUseCase,
    private val scheduler: RxJavaScheduler
) : ViewModel() {

    private val mutableState = MutableLiveData<ViewContract>()
    val state : LiveData<ViewContract> = mutableState

    private val disposables = CompositeDisposable()

    var lastId: String? = null

    fun fetch(id: String) {
        lastId = id
        val disposable = contentUseCase.fetchContentItems(id)
            .doOnSubscribe { mutableState.postValue(ViewContract.Loading) }
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({
                // The cast expects the use case to emit a ContentResponse.
                mutableState.postValue((ViewContract.Fetched((it as ContentResponse).items)))
            }, { handleError(it) })

        disposables.add(disposable)
    }

    /**
     * IOException maps to the network message and any other error to the generic one; value is set
     * directly, so this must run on the main thread, as observeOn(ui) ensures.
     */
    internal fun handleError(error: Throwable) {
        if (error is IOException) {
            mutableState.value = ViewContract.Error(R.string.error_network)
        } else {
            mutableState.value= ViewContract.Error(R.string.error_other)
        }
    }

    // Returns null when nothing has been fetched yet.
    fun refresh(): Unit? = lastId?.let { fetch(it) }

    override fun onCleared() {
        super.onCleared()
        // Disposes every pending fetch so no results arrive after the model is cleared.
        disposables.clear()
    }
}
