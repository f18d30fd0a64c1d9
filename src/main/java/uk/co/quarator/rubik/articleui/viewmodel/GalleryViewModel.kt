/*
 * Loads an article's gallery through the content use case on the io scheduler, maps the items to
 * Diffable cells and posts Loading, Fetched or Error to a LiveData on the main thread. Before
 * mapping, it keeps the raw response and finds the index of the image whose link destination
 * matches the requested image identifier. getGalleryResponse is the entry point, and onCleared
 * disposes the pending fetch.
 */
package uk.co.quarator.rubik.articleui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.usecase.ContentResponse
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.content.usecase.Request

class GalleryViewModel @Inject constructor(
    private val fetchContentUseCase: FetchContentUseCase,
    private val contentItemDataMapper: ContentItemDataMapper
) : ViewModel() {

    private var articleGalleryResponse: ContentResponse? = null
    /**
     * Holds -1 when no image link matches, because indexOfFirst returns -1 when nothing is found.
     */
    var activeImageIndex: Int = 0

    val response = MutableLiveData<ViewContract>()
    private val disposables = CompositeDisposable()

    fun getGalleryResponse(articleId: String, indexId: String) {
        // Only a Fetched value stops a new fetch, so a screen that comes back reuses the loaded
        // gallery, while Loading or Error start another request.
        if (response.value !is ViewContract.Fetched) {
            response.value = ViewContract.Loading
            fetchGallery(articleId, indexId)
        }
    }

    private fun fetchGallery(identifier: String, imageIdentifier: String) {
        disposables.add(
            fetchContentUseCase.fetchContentItems(
                Request(identifier),
                Request.Options(imageIdentifier, true)
            )
                .doOnNext {
                    // This runs on the io thread before mapping, so the count and the index are
                    // set before Fetched is posted.
                    articleGalleryResponse = it
                    activeImageIndex = it.items.indexOfFirst {
                        (it as? Image)?.link?.destination?.uri == imageIdentifier
                    }
                }
                .map { contentItemDataMapper.map(it.items) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response.value = ViewContract.Fetched(it) },
                    { response.value = ViewContract.Error(it.message) }
                )
        )
    }

    override fun onCleared() {
        // Clearing disposes the subscription, so no result is posted after the ViewModel is gone.
        disposables.clear()
    }

    /**
     * This is null until the first response arrives, and it counts every item in the response, not
     * only images.
     */
    val totalImages
        get() = articleGalleryResponse?.items?.size

    sealed class ViewContract {
        object Loading : ViewContract()
        data class Error(val message: String?) : ViewContract()
        data class Fetched(val articleData: List<Diffable>) : ViewContract()
    }
}
