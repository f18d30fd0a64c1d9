/*
 * Loads content for an id through FetchContentUseCase and exposes the outcome as LiveData view
 * states, plus the response's trackers and a share payload built from it. Each fetch subscribes on
 * the IO scheduler and delivers on the main thread. A side step stores the latest response, which
 * getContents, getTitle and checkForUpdates read afterwards. Options passed to getContentResponse
 * are kept and reused by refreshResponse.
 */
package uk.co.quarator.rubik.baseui.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import uk.co.quarator.rubik.baseui.R
import uk.co.quarator.rubik.baseui.mapper.toScreenMetadata
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin
import uk.co.quarator.rubik.baseui.util.OnActiveLiveData
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.usecase.ContentResponse
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.content.usecase.Request
import uk.co.quarator.rubik.uiaction.MultiArticleData
import uk.co.quarator.rubik.uiaction.Screen

class ContentViewModel @Inject constructor(private val contentUseCase: FetchContentUseCase) : ViewModel() {

    /**
     * Written on the IO thread by fetch's doOnNext; stays null until the first fetch emits.
     */
    private var lastResponse: ContentResponse? = null
    var requestOptions: Request.Options? = null
    private val viewState: MutableLiveData<ViewContract> = MutableLiveData()
    var viewRefreshing: Boolean = false
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val trackersSource: OnActiveLiveData<List<Tracker>> = OnActiveLiveData()
    val trackers: LiveData<List<Tracker>> = trackersSource

    private val sharePayloadSource: MutableLiveData<ShareMenuPlugin.Payload> = MutableLiveData()
    val sharePayload: LiveData<ShareMenuPlugin.Payload> = sharePayloadSource

    var response: LiveData<ViewContract> = viewState

    fun getContents(): List<Content>? = lastResponse?.items

    fun getTitle(): String? = lastResponse?.metadata?.name

    /**
     * Fetches without the stored options and only signals UpdateAvailable when an earlier response
     * exists and its item list differs by List equality; before any fetch the result is discarded.
     * Failures replace the view state with Error.
     */
    fun checkForUpdates(id: String) {
        disposables.add(contentUseCase.fetchContentItems(Request(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            lastResponse?.let { lastFetchedContent ->
                                if (lastFetchedContent.items != it.items) {
                                    viewState.value = ViewContract.UpdateAvailable
                                }
                            }
                        },
                        ::handleError
                ))
    }

    fun getContentResponse(id: String, requestOptions: Request.Options? = null) {
        // Loading is set synchronously, before the asynchronous result can arrive and replace it.
        viewState.value = ViewContract.Loading

        // Stored so later refreshResponse calls reuse these options; passing null clears them.
        this.requestOptions = requestOptions

        fetch(Request(id))
    }

    fun handleError(error: Throwable?) {
        // An IOException maps to the network message; any other throwable, or null, maps to the
        // generic one.
        viewState.value = (if (error is IOException) ViewContract.Error(R.string.error_network) else ViewContract.Error(R.string.error_other))
    }

    private fun publishSharePayload(contentResponse: ContentResponse, contentId: String) {
        // postValue is used because this runs inside doOnNext, upstream of observeOn, so on the IO
        // thread.
        sharePayloadSource.postValue(ShareMenuPlugin.Payload(
                Screen.Article(contentId,
                        contentResponse.trackers.toScreenMetadata(),
                        MultiArticleData.empty()),
                contentId,
                contentResponse.metadata.shareUrl,
                contentResponse.metadata.name))
    }

    private fun fetch(request: Request) {
        request.id
        disposables.add(contentUseCase.fetchContentItems(request, requestOptions)
                .doOnNext {
                    lastResponse = it
                    updateTrackers(it.trackers)
                    publishSharePayload(it, request.id)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.value = ViewContract.Fetched(it.items)
                }, { handleError(it) }))
    }

    private fun updateTrackers(value: List<Tracker>) {
        // Skips re-posting an equal list so observers are not notified twice; a value posted but
        // not yet applied is not seen here.
        if (trackers.value != value) {
            trackersSource.postValue(value)
        }
    }

    fun refreshResponse(id: String) {
        // Reuses the requestOptions stored by the last getContentResponse call.
        viewState.value = ViewContract.Loading
        viewRefreshing = true
        fetch(Request(id))
    }

    public override fun onCleared() {
        // Disposes every pending subscription so no callback writes LiveData after the ViewModel
        // is gone.
        disposables.clear()
    }

    sealed class ViewContract {
        data class Fetched(var contentData: List<Content>) : ViewContract()
        data class Error(@StringRes val messageId: Int) : ViewContract()
        object Loading : ViewContract()
        object UpdateAvailable : ViewContract()
    }
}
